/*
 * Holds ready-made composable slot content as top-level lambda values, each emitting one Text or
 * Icon, nothing at all, or a call to GalleryStatsContent. Callers pass these lambdas into slot
 * parameters such as labels, placeholders and leading or trailing icons. Each val is created once,
 * so the same lambda instance is reused every time it is passed. String resources, painters and
 * theme values are read inside the lambda bodies, so they resolve during composition and pick up
 * locale or theme changes when the slot recomposes.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torneto.quickfire.R

/**
 * The text comes from a string resource, and its color and style come from MaterialTheme
 * accessors, so all three follow the active locale and theme rather than being fixed here.
 */
val emailField: @Composable () -> Unit = {
    Text(
        stringResource(R.string.email),
        color = MaterialTheme.colors.n(),
        style = MaterialTheme.typography.l
    )
}

/**
 * The text is a literal rather than a string resource, so it reads the same in every locale.
 */
val phoneNumberLabel: @Composable () -> Unit = { Text("Phone Number") }

val phoneNumberHint: @Composable () -> Unit = { Text("Phone Number") }

val emailHint: @Composable () -> Unit = {
    Text(
        stringResource(R.string.email),
        color = MaterialTheme.colors.n(),
        style = MaterialTheme.typography.l
    )
}

val phoneNumberField: @Composable () -> Unit = {
    Text(
        stringResource(R.string.phone_number),
        color = MaterialTheme.colors.n(),
        style = MaterialTheme.typography.l
    )
}

/**
 * The style and color are given as named arguments, so their order here does not matter to Text.
 */
val bioField: @Composable () -> Unit = {
    Text("Bio", style = MaterialTheme.typography.k, color = MaterialTheme.colors.n())
}

val phoneNumberFieldAlt: @Composable () -> Unit = {
    Text(
        stringResource(R.string.phone_number),
        color = MaterialTheme.colors.n(),
        style = MaterialTheme.typography.l
    )
}

val copiesLabel: @Composable () -> Unit = { Text(stringResource(R.string.copies)) }

val printerField: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.printer),
        style = MaterialTheme.typography.j,
        color = MaterialTheme.colors.d()
    )
}

/**
 * No tint is given, so Icon falls back to its default, which follows the surrounding content
 * color. The description "Printer" is what accessibility services announce.
 */
val printerIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.dropdown_grey_outline),
        contentDescription = "Printer"
    )
}

val noPrintersLabel: @Composable () -> Unit = { Text(stringResource(R.string.no_printers)) }

/**
 * The tint is fixed to Color.Black, so this icon does not change with the theme.
 */
val switchCameraIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Cameraswitch,
        contentDescription = "Switch Camera",
        tint = Color.Black
    )
}

val takePhotoIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.PhotoCamera,
        contentDescription = "Take photo"
    )
}

/**
 * Modifier.size forces a 28 by 28 dp box, whatever the drawable's own dimensions are.
 */
val addSessionIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.plus_black_outline),
        contentDescription = "Add Session",
        modifier = Modifier.size(28.dp)
    )
}

val addSessionButtonIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.plus_black_outline),
        contentDescription = "Add Session",
        modifier = Modifier.size(28.dp)
    )
}

val moreIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.more_white_fill),
        contentDescription = "More",
        tint = MaterialTheme.colors.d()
    )
}

val searchField: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.search),
        style = MaterialTheme.typography.k,
        color = MaterialTheme.colors.m()
    )
}

val scrollToTopIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.chevron_up),
        contentDescription = "Scroll to top",
        tint = Color.f
    )
}

/**
 * This forwards a null onClick to GalleryStatsContent, and that composable decides how it handles
 * the null.
 */
val placeholderContent: @Composable () -> Unit = { GalleryStatsContent(onClick = null) }

val scrollToTopIconAlt: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.chevron_up),
        contentDescription = "Scroll to top",
        tint = Color.f
    )
}

/**
 * Emits no UI, for slots that require a lambda but should show nothing.
 */
val emptyContent: @Composable () -> Unit = {  }

val galleryLabel: @Composable () -> Unit = { Text("Gallery") }

val reportLabel: @Composable () -> Unit = { Text("Report") }

val filterIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.filter_outline_black),
        contentDescription = "Filter"
    )
}

/**
 * This uses the same drawable as filterIcon, but tints it with a theme color instead of using the
 * default content color.
 */
val filterButton: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.filter_outline_black),
        contentDescription = "Filter",
        tint = MaterialTheme.colors.i()
    )
}

/**
 * Screen readers announce the lowercase description exactly as written.
 */
val scrollToTopLabel: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.chevron_up),
        contentDescription = "scroll to top",
        tint = Color.f
    )
}

val watermarkField: @Composable () -> Unit = {
    Text(text = stringResource(R.string.preset_watermark), color = MaterialTheme.colors.a())
}

val backButton: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.arrow_left_black_outline),
        contentDescription = "Back",
        tint = MaterialTheme.colors.a()
    )
}

val addIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.edit_profile_black_fill),
        contentDescription = "Add"
    )
}

/**
 * The add_black_fill drawable is tinted with Color.f, so its rendered color comes from that value
 * rather than from the drawable.
 */
val addButton: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.add_black_fill),
        contentDescription = "Add",
        tint = Color.f
    )
}

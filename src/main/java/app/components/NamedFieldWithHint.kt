package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.util2.composeIn
import app.util2.isDefault
import com.torneto.quickfire.R
import transformation.PlaceholderTransformation

// The first commit's NamedFieldWithHint, moved here from the pending app/ui/PhoneFields.kt (whose
// other fields wait on the country picker and the printer list): the album form calls it from
// this package.

/**
 * Same as NamedField, but while empty it shows the localized "type here" hint instead of the
 * three-space placeholder.
 */
@Composable
fun NamedFieldWithHint(
    modifier: Modifier = Modifier,
    name: String,
    iconRes: Int,
    onChange: (String) -> Unit,
    enabled: Boolean = true,
    keyboard: ImeAction? = null,
) {
    val textColor = if (name.isEmpty()) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    val baseStyle = if (name.isEmpty()) {
        LocalTextStyle.current.merge(MaterialTheme.typography.bodyMedium)
    } else {
        LocalTextStyle.current
    }
    val hint = if (name.isEmpty()) {
        PlaceholderTransformation(stringResource(R.string.type_here))
    } else {
        VisualTransformation.None
    }

    TextField(
        value = name,
        onValueChange = onChange,
        modifier = modifier.fillMaxWidth().padding(top = 12.dp),
        enabled = enabled,
        textStyle = baseStyle.copy(color = textColor),
        label = { Text(stringResource(iconRes)) },
        visualTransformation = hint,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = keyboard ?: ImeAction.Default
        ),
        singleLine = true,
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            focusedIndicatorColor = MaterialTheme.colorScheme.primary,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

/**
 * [NamedFieldWithHint] as compiled code calls it: bits 0 and 4 of [defaults] leave the modifier
 * and [enabled] at their defaults. (Its JVM name differs from the composable's compiled one, which
 * has the same signature.)
 */
@JvmName("namedFieldWithHintCompiled")
fun NamedFieldWithHint(
    modifier: Modifier?, name: String, iconRes: Int, onChange: kotlin.jvm.functions.Function1<String, Unit>, enabled: Boolean,
    keyboard: ImeAction?, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    NamedFieldWithHint(
        if (isDefault(defaults, 0)) Modifier else modifier ?: Modifier, name, iconRes, { onChange.invoke(it) },
        if (isDefault(defaults, 4)) true else enabled, keyboard,
    )
}

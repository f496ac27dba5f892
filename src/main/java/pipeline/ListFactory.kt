/*
 * Gathers helpers of three kinds: list builders, an opener for the app's Realm database, and
 * stateless composables for the plan page. listOf and of wrap the given array rather than copying
 * it. create opens a new Realm on each call whose schema is the sixteen stored and fifteen
 * embedded entity classes listed; a class missing from that set cannot be stored through it. Each
 * @JvmStatic form taking a Composer runs its composable through composeIn and uses the empty
 * Modifier when given null.
 */
package pipeline

import com.torneto.service.local.entity.Branding
import com.torneto.service.local.entity.BrandingProfileEntity
import com.torneto.service.local.entity.Checklist
import com.torneto.service.local.entity.ChecklistEntity
import com.torneto.service.local.entity.CloudStorageEntity
import com.torneto.service.local.entity.Content
import com.torneto.service.local.entity.DefaultPhotoSize
import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.EventImageEntity
import com.torneto.service.local.entity.EventSubscriptionEntity
import com.torneto.service.local.entity.HighRes
import com.torneto.service.local.entity.ImageEntity
import com.torneto.service.local.entity.Membership
import com.torneto.service.local.entity.MembershipInfoEntity
import com.torneto.service.local.entity.Onboarding
import com.torneto.service.local.entity.Profile
import com.torneto.service.local.entity.Resolution
import com.torneto.service.local.entity.Size
import com.torneto.service.local.entity.SubscriptionEntity
import com.torneto.service.local.entity.Trial
import com.torneto.service.local.entity.UploadResolution
import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.WebSize
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import com.torneto.service.local.entity.gallery.GalleryEntity
import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import com.torneto.service.local.entity.gallery.GalleryReportEntity
import com.torneto.service.local.entity.gallery.GalleryShareEntity
import com.torneto.service.local.entity.gallery.GalleryUploadImageEntity
import android.text.format.Formatter
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.util2.composeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.roundToLong
import com.torneto.quickfire.R
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.internal.RealmImpl

/** Read-only lists of the given elements, in order; and the app's database. */
object ListFactory {
    /**
     * The list is a view over the array itself: when a Java caller passes its own array, later
     * writes to that array show through the list, and add or remove throw because the view is
     * fixed in size.
     */
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    /**
     * Holds exactly one element, which may be null when T is nullable; the list cannot grow or
     * shrink.
     */
    @JvmStatic
    fun <T> singletonOf(element: T): List<T> = kotlin.collections.listOf(element)

    /**
     * Same wrapping as listOf without the vararg, so the list shares the given array; an empty
     * array gives an empty list.
     */
    @JvmStatic
    fun <T> of(elements: Array<out T>): List<T> = elements.asList()

    /** Opens the app's Realm, with every stored and embedded entity class in its schema. */
    @JvmStatic
    fun create(): RealmImpl = Realm.open(
        RealmConfiguration.Builder(
            setOf(
                // Stored objects
                UserEntity::class,
                ChecklistEntity::class,
                SubscriptionEntity::class,
                EventSubscriptionEntity::class,
                MembershipInfoEntity::class,
                CloudStorageEntity::class,
                BrandingProfileEntity::class,
                ImageEntity::class,
                EventEntity::class,
                EventSettingEntity::class,
                EventPublicEntity::class,
                GalleryEntity::class,
                GalleryPhotoSizeEntity::class,
                GalleryReportEntity::class,
                GalleryShareEntity::class,
                GalleryUploadImageEntity::class,
                // Embedded objects
                Checklist::class,
                Onboarding::class,
                Membership::class,
                Trial::class,
                DefaultPhotoSize::class,
                UploadResolution::class,
                DownloadResolution::class,
                HighRes::class,
                WebSize::class,
                Resolution::class,
                Branding::class,
                Profile::class,
                Content::class,
                Size::class,
                EventImageEntity::class,
            )
        ).build()
    ) as RealmImpl

    /** The card of the plan the user is on: its [tierName], [storageText] and [price]. */
    @Composable
    fun CurrentPlanCard(modifier: Modifier = Modifier, tierName: String, storageText: String, price: String) {
        // Fills the width the parent offers; the caller's modifier is applied before the fill.
        Card(modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                // The fixed heading comes first, then the three caller texts in the order given,
                // one Text each.
                Text(stringResource(R.string.current_plan), style = MaterialTheme.typography.labelMedium)
                Text(tierName, style = MaterialTheme.typography.titleMedium)
                Text(storageText)
                Text(price)
            }
        }
    }

    /**
     * A plan the user can change to: its [tierName] and [price]. A tap runs [onSelect], a long
     * press [onLongPress]; [isSelected] marks the plan last chosen.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmName("PlanOptionCardContent")
    fun PlanOptionCard(
        modifier: Modifier = Modifier,
        tierName: String,
        price: String,
        @Suppress("UNUSED_PARAMETER") planType: String,
        isSelected: Boolean,
        onSelect: () -> Unit,
        onLongPress: () -> Unit,
    ) {
        // A tap runs onSelect and a long press runs onLongPress anywhere on the card; selection
        // changes only the border, 2 dp in the primary colour when selected and 1 dp in the
        // outline colour otherwise.
        OutlinedCard(
            modifier.fillMaxWidth().combinedClickable(onLongClick = onLongPress, onClick = onSelect),
            border = BorderStroke(if (isSelected) 2.dp else 1.dp, if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline),
        ) {
            Row(Modifier.padding(16.dp)) {
                // Weight 1 gives the name all the width the price leaves, which pushes the price
                // to the end of the row.
                Text(tierName, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                Text(price)
            }
        }
    }

    /**
     * The two amounts of the current plan side by side: the storage used and the plan's storage, in
     * gigabytes, each shown as the page's storage texts show an amount (its short file size).
     */
    @Composable
    @JvmName("PriceComparisonRowContent")
    fun PriceComparisonRow(modifier: Modifier = Modifier, monthlyPrice: Double, yearlyPrice: Double) {
        // Read during composition; formatShortFileSize needs it for its locale and unit strings.
        val context = LocalContext.current
        Row(modifier.fillMaxWidth()) {
            // The amount is taken as gigabytes and turned into bytes before formatting: 2.5
            // becomes 2.5 × 1e9 = 2,500,000,000 bytes, which the formatter shows as a short size
            // such as 2.5 GB. roundToLong throws on NaN and clamps amounts past the Long range to
            // its limit, so a NaN amount fails the composition.
            Text(Formatter.formatShortFileSize(context, (monthlyPrice * 1e9).roundToLong()), Modifier.weight(1f))
            // The second amount gets the same conversion but no weight, so it takes only its own
            // width at the row's end.
            Text(Formatter.formatShortFileSize(context, (yearlyPrice * 1e9).roundToLong()))
        }
    }

    /** One feature of a plan: its [featureName] and [featureValue]. */
    @Composable
    fun FeatureRow(modifier: Modifier = Modifier, featureName: String, featureValue: String) {
        // Four dp above and below each row separate stacked feature rows.
        Row(modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            // The name takes the spare width, so the value sits at the end.
            Text(featureName, Modifier.weight(1f))
            Text(featureValue)
        }
    }

    /** The features every plan has, one value a line. */
    @Composable
    fun FeaturesTable(
        modifier: Modifier = Modifier,
        tasks: String,
        reminders: String,
        shareCalendars: String,
        dataBackup: String,
        syncDevices: String,
        sharedFiles: String,
    ) {
        // Six values in fixed order; an empty string still gets a Text, so the lines keep their
        // places.
        Column(modifier.fillMaxWidth()) {
            for (value in listOf(tasks, reminders, shareCalendars, dataBackup, syncDevices, sharedFiles)) Text(value)
        }
    }

    /** [PlanOptionCard] as compiled code calls it. */
    @JvmStatic
    fun PlanOptionCard(
        modifier: Modifier?, tierName: String, price: String, planType: String, isSelected: Boolean,
        onSelect: () -> Unit, onLongPress: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) { PlanOptionCard(modifier ?: Modifier, tierName, price, planType, isSelected, onSelect, onLongPress) }

    /** [PriceComparisonRow] as compiled code calls it. */
    @JvmStatic
    fun PriceComparisonRow(modifier: Modifier?, monthlyPrice: Double, yearlyPrice: Double, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { PriceComparisonRow(modifier ?: Modifier, monthlyPrice, yearlyPrice) }

    /** A number on its own line. */
    @Composable
    @JvmName("IntValueRowContent")
    fun IntValueRow(modifier: Modifier = Modifier, value: Int) {
        // Plain decimal text with no grouping: 12345 shows as 12345 and -3 as -3; the modifier
        // goes on the Text itself.
        Text(value.toString(), modifier)
    }

    /** [IntValueRow] as compiled code calls it. */
    @JvmStatic
    fun IntValueRow(modifier: Modifier?, value: Int, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { IntValueRow(modifier ?: Modifier, value) }

    /** A number on its own line. */
    @Composable
    @JvmName("LongValueRowContent")
    fun LongValueRow(modifier: Modifier = Modifier, value: Long) {
        // Same as IntValueRow for a Long; no digit grouping or unit is added.
        Text(value.toString(), modifier)
    }

    /** [LongValueRow] as compiled code calls it. */
    @JvmStatic
    fun LongValueRow(modifier: Modifier?, value: Long, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { LongValueRow(modifier ?: Modifier, value) }
}

package app.checklist

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.util2.composeIn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.billing.AuthPlatform
import app.billing.ResultMarker
import app.billing.SuccessState2
import app.subscription.PlanActionHandler
import app.subscription.PlanActionType
import app.subscription.PlatformNavigation
import app.subscription.SubscriptionPlanEventHandler
import app.subscription.SubscriptionPlanUI
import app.subscription2.CloudStorageState
import app.subscription2.FreeMembership
import app.subscription2.FreeStorage
import app.subscription2.IndieStorage
import app.subscription2.LoadingPlan
import app.subscription2.PaidPlan
import app.subscription2.PaywallConfig
import app.subscription2.PlanState
import app.subscription2.PremiumExpiredMembership
import app.subscription2.PremiumMembership
import app.subscription2.ProStorage
import app.subscription2.StorageError
import app.subscription2.StudioStorage
import app.subscription2.TrialExpiredMembership
import app.subscription2.TrialMembership
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel
import java.text.DateFormat
import java.time.Instant
import java.util.Date

/**
 * Small helpers of the main-page and branding screens: the one-entry property map of an analytics
 * event, and typed reads of a Compose state. And the subscription plans screen with its plan cards.
 */
object AlbumLimitBanner {
    /** The event properties made of one name/value pair, e.g. `"Name" to "Navigate Back"`. */
    @JvmStatic
    fun <K, V> toSingletonMap(pair: Pair<K, V>): Map<K, V> = mapOf(pair)

    @JvmStatic
    fun getBooleanValue(state: State<*>): Boolean = state.value as Boolean

    @JvmStatic
    fun getFloatValue(state: State<*>?): Float = state!!.value as Float

    /**
     * The subscription plans screen: the card of the user's membership (trial, free, premium, or
     * an ended one) with its plan, storage and store. [onA] goes back; [onB] opens the paywall,
     * where the cards' plan links lead for a plan bought in the app (the web and Apple plans open
     * their own pages).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmName("SubscriptionPlanContent")
    fun SubscriptionPlan(
        modifier: Modifier = Modifier,
        viewModel: SubscriptionPlanViewModel = hiltViewModel(),
        onA: () -> Unit,
        onB: () -> Unit,
    ) {
        val context = LocalContext.current
        LaunchedEffect(viewModel) {
            val openLink = PlanActionHandler(onB, context, null) as suspend (PlanActionType) -> Unit
            viewModel.action.collect { openLink(it) }
        }
        val onSelect = remember(viewModel) { SubscriptionPlanEventHandler(viewModel) }
        val values by viewModel.uiState.collectAsState()
        Scaffold(
            modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.plans)) },
                    navigationIcon = {
                        IconButton(onClick = onA) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                        }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                val state = (values as? List<*>)?.let {
                    SubscriptionPlanUI(
                        "", it[1] as Boolean, ArrayList(it[2] as List<*>), it[3] as PlanState?,
                        it[4] as CloudStorageState?, it[5] as ResultMarker?, it[6] as PaywallConfig,
                    )
                }
                if (state == null || state.subscriptionPlan is LoadingPlan) {
                    Loading()
                } else {
                    PlanCards(state, onSelect)
                }
            }
        }
    }

    /** The card for [state]'s membership; [onSelect] takes the card's plan link. */
    @Composable
    private fun PlanCards(state: SubscriptionPlanUI, onSelect: (PlatformNavigation) -> Unit) {
        val format = DateFormat.getDateInstance()
        val albums = state.session.size
        val toPlans = { onSelect(PlatformNavigation.plans) }
        when (val membership = state.membershipInfo) {
            is PremiumMembership -> {
                val paid = state.subscriptionPlan as? PaidPlan
                when (val storage = state.cloudStorage) {
                    is IndieStorage, is ProStorage, is StudioStorage -> if (paid != null && state.platformState != null) {
                        PremiumCard(
                            storage, toPlans, { onSelect(PlatformNavigation.apple) }, { onSelect(PlatformNavigation.web) },
                            format.format(Date.from(Instant.ofEpochSecond(paid.plan.currentPeriodEnd))),
                            membership.membershipInfo.membership?.renew ?: true, state.platformState,
                        )
                    }
                    is StorageError -> Text(storage.message)
                    is FreeStorage, null -> FreeCard(albums, stringResource(R.string.free), toPlans)
                    else -> Loading()
                }
            }
            is FreeMembership -> FreeCard(albums, stringResource(R.string.free), toPlans)
            is PremiumExpiredMembership -> {
                val ended = membership.membershipInfo.membership
                PremiumExpiredCard(
                    toPlans, ended?.plan?.let { planDisplayName(it) } ?: "",
                    format.format(Date.from(Instant.ofEpochSecond(ended?.expiredAt ?: 0))),
                )
            }
            is TrialMembership -> TrialCard(albums, membership.membershipInfo.trial?.activeDayLeft.toString(), toPlans)
            is TrialExpiredMembership -> TrialExpiredCard(
                format.format(Date.from(Instant.ofEpochSecond(membership.membershipInfo.trial?.end ?: 0))), toPlans,
            )
            else -> {}
        }
    }

    @Composable
    private fun Loading() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /** A plan's name as the cards show it, e.g. "pro" as "Pro". */
    @JvmStatic
    fun planDisplayName(plan: String): String = plan.replaceFirstChar { it.uppercase() }

    /** The free plan ([label]) with the user's [albumCount] albums, and the link to the plans. */
    @Composable
    @JvmName("FreeCardContent")
    fun FreeCard(albumCount: Int, label: String, onUpgrade: () -> Unit) {
        PlanCard(label, stringResource(R.string.album_count, albumCount), stringResource(R.string.upgrade_plan), onUpgrade)
    }

    /** The free trial with its [daysLeft], the user's [albumCount] albums, and the link to the plans. */
    @Composable
    @JvmName("TrialCardContent")
    fun TrialCard(albumCount: Int, daysLeft: String, onChoosePlan: () -> Unit) {
        PlanCard(
            stringResource(R.string.free_days_left, daysLeft.toLongOrNull() ?: 0L),
            stringResource(R.string.album_count, albumCount), stringResource(R.string.upgrade_plan), onChoosePlan,
        )
    }

    /** The trial that ended on [endDate], and the link to the plans. */
    @Composable
    @JvmName("TrialExpiredCardContent")
    fun TrialExpiredCard(endDate: String, onChoosePlan: () -> Unit) {
        PlanCard(stringResource(R.string.trial_ended_on, endDate), null, stringResource(R.string.upgrade_plan), onChoosePlan)
    }

    /**
     * The paid plan of [storage]'s tier, renewing (or ending, when not [renew]) on [nextBillDate].
     * Its link is where the plan is managed, by the store it was bought in ([billing]): the
     * paywall ([onPrimaryAction]) for a plan bought in the app, Apple's page
     * ([onSecondaryAction]) or the web dashboard ([onTertiaryAction]).
     */
    @Composable
    @JvmName("PremiumCardContent")
    fun PremiumCard(
        storage: CloudStorageState,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        onTertiaryAction: () -> Unit,
        nextBillDate: String,
        renew: Boolean,
        billing: ResultMarker,
    ) {
        val tier = when (storage) {
            is IndieStorage -> R.string.indie
            is ProStorage -> R.string.pro
            else -> R.string.studio
        }
        val manage = when ((billing as? SuccessState2)?.platform) {
            AuthPlatform.APPLE -> onSecondaryAction
            AuthPlatform.STRIPE -> onTertiaryAction
            else -> onPrimaryAction
        }
        PlanCard(
            stringResource(tier), stringResource(if (renew) R.string.renews_on else R.string.ends_on, nextBillDate),
            stringResource(R.string.plans), manage,
        )
    }

    /** The paid plan [planName] that ended on [expiredDate], and the link to resume it. */
    @Composable
    @JvmName("PremiumExpiredCardContent")
    fun PremiumExpiredCard(onRenew: () -> Unit, planName: String, expiredDate: String) {
        PlanCard(planName, stringResource(R.string.expired_on, expiredDate), stringResource(R.string.resume_plan), onRenew)
    }

    @Composable
    private fun PlanCard(title: String, detail: String?, action: String, onAction: () -> Unit) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (detail != null) Text(detail)
                Button(onClick = onAction) { Text(action) }
            }
        }
    }

    /** [SubscriptionPlan] as compiled code calls it. */
    @JvmStatic
    fun SubscriptionPlan(
        modifier: Modifier?, viewModel: SubscriptionPlanViewModel?, onA: () -> Unit, onB: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        if (viewModel == null) SubscriptionPlan(modifier ?: Modifier, onA = onA, onB = onB)
        else SubscriptionPlan(modifier ?: Modifier, viewModel, onA, onB)
    }

    /** [FreeCard] as the plans sheet's compiled code calls it. */
    @JvmStatic
    fun FreeCard(albumCount: Int, changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, label: String, onUpgrade: () -> Unit) =
        composeIn(composer) { FreeCard(albumCount, label, onUpgrade) }

    /** [TrialCard] as the plans sheet's compiled code calls it. */
    @JvmStatic
    fun TrialCard(albumCount: Int, changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, daysLeft: String, onChoosePlan: () -> Unit) =
        composeIn(composer) { TrialCard(albumCount, daysLeft, onChoosePlan) }

    /** [TrialExpiredCard] as the plans sheet's compiled code calls it. */
    @JvmStatic
    fun TrialExpiredCard(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, endDate: String, onChoosePlan: () -> Unit) =
        composeIn(composer) { TrialExpiredCard(endDate, onChoosePlan) }

    /** [PremiumCard] as the plans sheet's compiled code calls it. */
    @JvmStatic
    fun PremiumCard(
        storage: CloudStorageState, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit, onTertiaryAction: () -> Unit,
        nextBillDate: String, renew: Boolean, billing: ResultMarker, composer: Composer, changed: Int,
    ) = composeIn(composer) { PremiumCard(storage, onPrimaryAction, onSecondaryAction, onTertiaryAction, nextBillDate, renew, billing) }

    /** [PremiumExpiredCard] as the plans sheet's compiled code calls it. */
    @JvmStatic
    fun PremiumExpiredCard(modifier: Modifier?, onRenew: () -> Unit, planName: String, expiredDate: String, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { PremiumExpiredCard(onRenew, planName, expiredDate) }
    /** A session's privacy (route …/session_setting/privacy): [sessionsettings.PrivacyContent]. */
    @Composable
    internal fun PrivacySettingsScreen(
        modifier: Modifier = Modifier,
        viewModel: com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel = androidx.hilt.navigation.compose.hiltViewModel(),
        onNavigateBack: () -> Unit,
        sharedViewModel: com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel,
    ) = sessionsettings.PrivacyContent(modifier, viewModel, onNavigateBack)

    /** [PrivacySettingsScreen] as the route body calls it, in its compiled form; a null view model is the screen's own. */
    @JvmName("PrivacySettingsScreenCompiled")
    internal fun PrivacySettingsScreen(
        modifier: Modifier?, viewModel: com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel?, onNavigateBack: Function0<*>,
        sharedViewModel: com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        PrivacySettingsScreen(modifier ?: Modifier, viewModel ?: androidx.hilt.navigation.compose.hiltViewModel(), { onNavigateBack() }, sharedViewModel)
    }
    /** Opens the plans' web page (where a plan is bought or changed) in the browser. */
    @JvmStatic
    fun openSubscriptionPage(context: android.content.Context) {
        val page = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://dashboard.photoapp.example/change-plan"))
        context.startActivity(page.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

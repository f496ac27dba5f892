/*
 * Draws one paywall tier inside a lazy list. The tier index picks the indie, pro or studio branch,
 * and each branch compares the user's current plan name with that tier's name. On a match it shows
 * a current plan card with its price, then a monthly-versus-yearly price row. Otherwise it shows
 * an option card whose tap or long press reports the tier name and starts a purchase through the
 * view model. Prices come from the RevenueCat package whose product id matches the tier, a missing
 * package hides that card, and every branch then shows a features table.
 */
package app.paywall

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.CustomerSubscription
import app.scaffold.LocalAppColors
import app.tasks.StateMapper
import app.util4.AppHelpers
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel
import com.revenuecat.purchases.Package
import plans.StringFormatter
import pipeline.ListFactory

/**
 * All values are fixed at construction: tier picks the branch (0 is indie, 1 is pro, anything else
 * is studio), savings is used as a string resource id formatted with storageLabel, and
 * selectedPlan is compared with lowercase tier names to mark an option card as selected.
 */
class PlanListItemContent(private val planInfo: CustomerSubscription,
                          private val packages: List<Package>,
                          private val savings: Int,
                          private val storageLabel: String,
                          private val monthlyPrice: Double,
                          private val yearlyPrice: Double,
                          private val selectedPlan: String,
                          private val onPlanSelected: (String) -> Unit,
                          private val viewModel: PaywallViewModel,
                          private val context: Context,
                          private val tier: Int) {

    /**
     * Calls renderPlanItem with the given scope as its receiver, so this object can be called
     * directly with a LazyItemScope.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        scope.apply{
            renderPlanItem()
        }
    }

    /**
     * In every tier the card area comes first and the shared features table after it, so the table
     * always follows the card in composition order.
     */
    @Composable
    private fun LazyItemScope.renderPlanItem() {
        // A null type becomes "none" below, which equals no tier name, so a user with no plan type
        // gets option cards in every tier.
        val currentPlanType = planInfo.type

        // Example: tier 1 enters the pro branch, while tier 2, 7 or -1 all fall through to else
        // and draw the studio tier.
        when (tier) {
            0 -> {
                // The comparison is exact and case-sensitive, so nameOf must return "indie" for
                // the current-plan path to be taken.
                if ((currentPlanType?.let { StringFormatter.nameOf(it) } ?: "none") ==
                    "indie"
                )
                {
                    // current plan information card
                    val indieProduct =
                        packages.firstOrNull { it.product.id == "indie_month_39:base-indie-39" }
                    // This is null when no package has the indie product id, when the list is
                    // empty, or when any step of the chain is null.
                    val formattedPrice = indieProduct?.product?.price?.formatted
                    // Without a price only the card is skipped; the divider and the price
                    // comparison below still render.
                    if (formattedPrice != null) {
                        // storageText formats the string resource held in savings, with
                        // storageLabel as its only format argument.
                        ListFactory.CurrentPlanCard(
                            tierName = stringResource(R.string.indie),
                            storageText = stringResource(
                                savings,
                                formatArgs = *arrayOf(storageLabel)
                            ),
                            price = formattedPrice
                        )
                    }
                    // The divider between the current plan card and the price row uses 16 dp
                    // vertical padding and the theme's divider color.
                    AppHelpers.CardBackground(
                        Modifier.padding(vertical = 16.dp),
                        1f,
                        LocalAppColors.current.dividerColor()
                    )
                    // Both prices are passed on exactly as they were captured in the constructor.
                    ListFactory.PriceComparisonRow(
                        monthlyPrice = monthlyPrice,
                        yearlyPrice = yearlyPrice
                    )
                } else {
                    // This is the same lookup as on the current-plan path; if several packages
                    // share the id, the first one in list order is used.
                    val indieProduct =
                        packages.firstOrNull { it.product.id == "indie_month_39:base-indie-39" }
                    val formattedPrice = indieProduct?.product?.price?.formatted
                    if (formattedPrice != null) {
                        // planType receives the same name-or-"none" string that the check above
                        // compared.
                        ListFactory.PlanOptionCard(
                            tierName = stringResource(R.string.indie),
                            price = formattedPrice,
                            planType = planInfo.type?.let { StringFormatter.nameOf(it) } ?: "none",
                            isSelected = selectedPlan == "indie",
                            onSelect = {
                                onPlanSelected("Indie")
                                packages.firstOrNull {
                                    // The package is searched again at tap time, in the list
                                    // captured at construction, rather than reusing the
                                    // indieProduct found during composition.
                                    it.product.id == "indie_month_39:base-indie-39"
                                }?.let {
                                    // findActivity gets the Activity from the stored context, and
                                    // purchase2 runs only when a matching package is found.
                                    viewModel.purchase2(
                                        StateMapper.findActivity(context),
                                        it
                                    )
                                }
                            },
                            onLongPress = {
                                onPlanSelected("Indie")
                                packages.firstOrNull {
                                    // A long press repeats the tap exactly: it reports "Indie" and
                                    // starts the same purchase.
                                    it.product.id == "indie_month_39:base-indie-39"
                                }?.let {
                                    viewModel.purchase2(
                                        StateMapper.findActivity(context),
                                        it
                                    )
                                }
                            }
                        )
                    }
                    // In the indie tier this storage row sits outside the price check, so it
                    // renders even when no indie package is found.
                    ListFactory.FeatureRow(
                        featureName = stringResource(R.string.storage),
                        featureValue = stringResource(R.string.storage_ten)
                    )
                }
                // Features table
                ListFactory.FeaturesTable(
                    tasks = stringResource(R.string.unlimited),
                    reminders = stringResource(R.string.unlimited),
                    shareCalendars = stringResource(R.string.yes),
                    dataBackup = stringResource(R.string.yes),
                    syncDevices = stringResource(R.string.yes),
                    sharedFiles = stringResource(R.string.no)
                )
                // A divider closes the indie features table, and the pro tier does the same.
                AppHelpers.CardBackground(
                    Modifier.padding(vertical = 16.dp),
                    1f,
                    LocalAppColors.current.dividerColor()
                )
            }

            // The pro tier follows the indie layout but uses the pro product id, the pro strings
            // and storage_hundred.
            1 -> {
                if ((currentPlanType?.let { StringFormatter.nameOf(it) } ?: "none") ==
                    "pro"
                )
                {
                    // current plan information card
                    val indieProduct =
                        packages.firstOrNull { it.product.id == "pro_month_49:base-pro-49" }
                    val formattedPrice = indieProduct?.product?.price?.formatted
                    // A missing pro package skips only the current plan card; the divider and the
                    // price row below are still drawn.
                    if (formattedPrice != null) {
                        ListFactory.CurrentPlanCard(
                            tierName = stringResource(R.string.pro),
                            storageText = stringResource(
                                savings,
                                formatArgs = *arrayOf(storageLabel)
                            ),
                            price = formattedPrice
                        )
                    }
                    AppHelpers.CardBackground(
                        Modifier.padding(vertical = 16.dp),
                        1f,
                        LocalAppColors.current.dividerColor()
                    )
                    ListFactory.PriceComparisonRow(
                        monthlyPrice = monthlyPrice,
                        yearlyPrice = yearlyPrice
                    )
                } else {
                    val indieProduct =
                        packages.firstOrNull { it.product.id == "pro_month_49:base-pro-49" }
                    val formattedPrice = indieProduct?.product?.price?.formatted
                    if (formattedPrice != null) {
                        // isSelected is true only when selectedPlan is exactly "pro".
                        ListFactory.PlanOptionCard(
                            tierName = stringResource(R.string.pro),
                            price = formattedPrice,
                            planType = planInfo.type?.let { StringFormatter.nameOf(it) } ?: "none",
                            isSelected = selectedPlan == "pro",
                            onSelect = {
                                onPlanSelected("Pro")
                                packages.firstOrNull {
                                    it.product.id == "pro_month_49:base-pro-49"
                                }?.let {
                                    // This runs after onPlanSelected("Pro"), so the selection
                                    // callback fires even when no pro package matches and no
                                    // purchase starts.
                                    viewModel.purchase2(
                                        StateMapper.findActivity(context),
                                        it
                                    )
                                }
                            },
                            onLongPress = {
                                onPlanSelected("Pro")
                                packages.firstOrNull { it.product.id == "pro_month_49:base-pro-49" }?.let {
                                    viewModel.purchase2(
                                        StateMapper.findActivity(context),
                                        it
                                    )
                                }
                            }
                        )
                        // Unlike in the indie tier, this storage row sits inside the price check,
                        // so it disappears together with the card when no pro package matches.
                        ListFactory.FeatureRow(
                            featureName = stringResource(R.string.storage),
                            featureValue = stringResource(R.string.storage_hundred)
                        )
                    }
                }
                // Features table
                ListFactory.FeaturesTable(
                    tasks = stringResource(R.string.unlimited),
                    reminders = stringResource(R.string.unlimited),
                    shareCalendars = stringResource(R.string.yes),
                    dataBackup = stringResource(R.string.yes),
                    syncDevices = stringResource(R.string.yes),
                    sharedFiles = stringResource(R.string.yes)
                )
                // This closing divider ends the pro tier; the table above differs from indie only
                // in showing shared files as yes.
                AppHelpers.CardBackground(
                    Modifier.padding(vertical = 16.dp),
                    1f,
                    LocalAppColors.current.dividerColor()
                )
            }

            else -> {
                // This branch is reached for any tier other than 0 or 1 and checks for the
                // "studio" plan name.
                if ((currentPlanType?.let { StringFormatter.nameOf(it) } ?: "none") ==
                    "studio"
                )
                {
                    // current plan information card
                    val indieProduct =
                        packages.firstOrNull { it.product.id == "studio_month_59:base-studio-59" }
                    val formattedPrice = indieProduct?.product?.price?.formatted
                    if (formattedPrice != null) {
                        // storageText uses the same savings resource and storageLabel as the other
                        // tiers, so this text does not change with the tier.
                        ListFactory.CurrentPlanCard(
                            tierName = stringResource(R.string.studio),
                            storageText = stringResource(
                                savings,
                                formatArgs = *arrayOf(storageLabel)
                            ),
                            price = formattedPrice
                        )
                    }
                    AppHelpers.CardBackground(
                        Modifier.padding(vertical = 16.dp),
                        1f,
                        LocalAppColors.current.dividerColor()
                    )
                    // On a studio match, the price row follows the divider just as in the other
                    // two tiers.
                    ListFactory.PriceComparisonRow(
                        monthlyPrice = monthlyPrice,
                        yearlyPrice = yearlyPrice
                    )
                } else {
                    val indieProduct =
                        packages.firstOrNull { it.product.id == "studio_month_59:base-studio-59" }
                    val formattedPrice = indieProduct?.product?.price?.formatted
                    if (formattedPrice != null) {
                        // A tap or a long press reports "Studio" and buys the first package with
                        // the studio product id, as in the other tiers.
                        ListFactory.PlanOptionCard(
                            tierName = stringResource(R.string.studio),
                            price = formattedPrice,
                            planType = planInfo.type?.let { StringFormatter.nameOf(it) } ?: "none",
                            isSelected = selectedPlan == "studio",
                            onSelect = {
                                onPlanSelected("Studio")
                                packages.firstOrNull {
                                    it.product.id == "studio_month_59:base-studio-59"
                                }?.let {
                                    // If the studio package is missing at tap time, nothing is
                                    // bought but the selection callback above has already run.
                                    viewModel.purchase2(
                                        StateMapper.findActivity(context),
                                        it
                                    )
                                }
                            },
                            onLongPress = {
                                onPlanSelected("Studio")
                                packages.firstOrNull {
                                    it.product.id == "studio_month_59:base-studio-59"
                                }?.let {
                                    viewModel.purchase2(
                                        StateMapper.findActivity(context),
                                        it
                                    )
                                }
                            }
                        )
                        // The storage row uses storage_thousand and, as in pro, appears only when
                        // a price is found; no divider follows this tier's features table.
                        ListFactory.FeatureRow(
                            featureName = stringResource(R.string.storage),
                            featureValue = stringResource(R.string.storage_thousand)
                        )
                    }
                }
                // Features table
                ListFactory.FeaturesTable(
                    tasks = stringResource(R.string.unlimited),
                    reminders = stringResource(R.string.unlimited),
                    shareCalendars = stringResource(R.string.yes),
                    dataBackup = stringResource(R.string.yes),
                    syncDevices = stringResource(R.string.yes),
                    sharedFiles = stringResource(R.string.yes)
                )
            }
        }
    }
}

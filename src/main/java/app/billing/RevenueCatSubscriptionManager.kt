package app.billing

import com.torneto.quickfire.utils.RevenueCatCustomer
import com.torneto.quickfire.utils.RevenueCatSubscription
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith
import app.net.HttpClient
import com.torneto.quickfire.BuildConfig
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.serialization.kotlinx.json.json
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import app.json.JsonNamePolicy
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import data.ActiveSubscription
import data.NoActiveSubscription
import data.SubscriptionStateManager
import io.ktor.serialization.gson.gson
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * Derives a CustomerSubscription from a RevenueCat customer and announces it on the EventBus. Only
 * subscriptions whose sandbox flag equals [sandbox] are considered.
 */
class RevenueCatSubscriptionManager(val sandbox: Boolean) : EventMarker {
    companion object {
        @get:JvmName("storedInstance")
        var instance: EventMarker? = null

        /** The app's manager, made on first use; debug builds buy in the store's sandbox. */
        fun getInstance(): EventMarker = instance ?: synchronized(this) {
            instance ?: RevenueCatSubscriptionManager(BuildConfig.DEBUG).also { instance = it }
        }

        /**
         * The end of a sync: [processCustomer] on the REST [customer], then the outcome for the
         * screens: the store it was bought in on [platformFlow], and the subscription state on
         * [customerInfo] (active for a paid plan, else none).
         */
        @JvmStatic
        fun onSyncComplete(manager: RevenueCatSubscriptionManager, customer: RevenueCatCustomer) {
            manager.processCustomer(customer)
            val subscription = manager.currentSubscription ?: return
            manager.platformFlow.value = SuccessState2(subscription.platform)
            SubscriptionStateManager.getInstance().subscriptionState.value =
                if (subscription.type > 1) ActiveSubscription(subscription.platform.toPlatform()) else NoActiveSubscription
        }
    }

    /** [platformFlow] under the name the plan view model reads it by. */
    val events: StateFlow<ResultMarker?>
        get() = platformFlow

    var currentSubscription: CustomerSubscription? = null
    @JvmField
    var firebaseUid: String? = null

    var activeSubscriptions: List<Package> = listOf()

    val planFlow = MutableStateFlow(PlanIdle)

    val firebaseFlow = MutableStateFlow(FirebaseIdle)

    val platformFlow = MutableStateFlow(PlatformIdle)

    private val testerUids: List<String> by lazy { knownTesterUids }

    /** The offerings on sale ([planFlow]): loading, the packages, or the error. */
    val offerings: StateFlow<UiState>
        get() = planFlow

    /** The user's subscription state as the last sync saw it, shared with the app ([SubscriptionStateManager]); null before a sync. */
    val customerInfo: StateFlow<SubscriptionState?>
        get() = SubscriptionStateManager.getInstance().subscriptionState

    /** The subscription the last sync worked out ([currentSubscription]); null before a sync. */
    val subscriptionInfo: CustomerSubscription?
        get() = currentSubscription

    /** A failed RevenueCat sign-in: the error goes to [firebaseFlow] and [platformFlow]. */
    suspend fun handleLoginError(error: PurchasesError) = loginErrorEffect(error, this)

    /**
     * Tester UIDs skip the customer data and get plan 4 until one year from now. Everyone else
     * gets the active subscription that expires last. With nothing active, the result keeps plan
     * 1, platform NONE, expiredAt 0 and isRenew true.
     */
    private fun processCustomer(customer: RevenueCatCustomer) {
        var plan = 1
        var platform = AuthPlatform.NONE
        var expiredAt: Long = 0
        var isRenew = true

        val now = Instant.now().toEpochMilli()
        val activeSubscriptions = mutableListOf<RevenueCatSubscription>()

        // An unset firebaseUid is never in the list, so that user takes the normal path.
        val isTesterUid = testerUids.contains(firebaseUid)
        if (isTesterUid) {
            val currentTimePlusOneYear = LocalDateTime.now().plus(1, ChronoUnit.YEARS)
            val futureDate = currentTimePlusOneYear.toInstant(java.time.ZoneOffset.UTC).toEpochMilli()
            plan = 4
            platform = AuthPlatform.STRIPE
            expiredAt = futureDate
            println("Debug Log: Future Date: $currentTimePlusOneYear") // Log the future date
            println("Debug Log: Expired At: $expiredAt") // Log the epoch timestamp
            println("Debug Log: Plan: ${cpPlan(plan)}") // Log the plan
            println("Debug Log: Platform: $platform") // Log the platform
            println("Debug Log: Firebase UID: $firebaseUid") // Log the Firebase UID
            val customerSubscription = CustomerSubscription(plan, expiredAt, platform, firebaseUid, null, true)
            println("Debug Log: CustomerSubscription: $customerSubscription") // Log the subscription
            currentSubscription = customerSubscription
            // This blocks the calling thread until the event is published.
            runBlocking {
                EventBus.instance?.publishEvent(AppEvent.TesterLaunch(this@RevenueCatSubscriptionManager))
            }
        } else {
            println("Starting loop through subscriptions...")

            // Step 1: Filter active subscriptions
            for ((subscriptionId, subscription) in customer.subscriber.subscriptions) {
                println("Checking subscription: $subscriptionId")

                if (subscription.isSandbox == sandbox) {
                    // A date that is not ISO-8601 with a zone throws here and aborts the whole
                    // call.
                    val expiresDate = Instant.parse(subscription.expiresDate).toEpochMilli()

                    // The comparison is strict, so a subscription expiring at exactly `now` is
                    // treated as expired.
                    if (expiresDate > now) {
                        activeSubscriptions.add(subscription)
                        println("Active subscription added: $subscription")
                    } else {
                        println("Subscription expired: $subscription")
                    }
                } else {
                    println("Subscription went wrong on subscription")
                }
            }

            // Step 2: Sort by expiration date
            println("Sorting active subscriptions by expiration date...")

            if (activeSubscriptions.size > 1) {
                // The sort is ascending by expiry, so last() below is the latest one.
                activeSubscriptions.sortBy {
                    Instant.parse(it.expiresDate).toEpochMilli()
                }
                println("Sorted active subscriptions: $activeSubscriptions")
            }

            // Step 3: Pick the latest active subscription
            var subscriptionExpirebyDate: RevenueCatSubscription? = null
            var planId: String? = null
            if (activeSubscriptions.isNotEmpty()) {
                subscriptionExpirebyDate = activeSubscriptions.last()
                // The key is recovered by == on the map values. If two keys hold equal values, the
                // first in iteration order wins.
                planId = customer.subscriber.subscriptions.entries
                    .find { it.value == subscriptionExpirebyDate }
                    ?.key
                println("Latest active subscription selected: $subscriptionExpirebyDate")
                println("Current plan ID: $planId")
            }

            var productIdentifier: String? = null
            planId?.let {
                // This keeps the text before the first ':'. For example, "pro:monthly" gives
                // "pro"; a key with no ':' is kept whole.
                productIdentifier = it.split(":").first()
            }

            val subscription = subscriptionExpirebyDate
            if (subscription != null && planId != null) {
                // An unrecognised store keeps platform NONE.
                platform = when (subscription.store) {
                    "stripe" -> AuthPlatform.STRIPE
                    "app_store" -> AuthPlatform.APPLE
                    "mac_app_store" -> AuthPlatform.APPLE
                    "play_store" -> AuthPlatform.GOOGLE
                    else -> platform
                }
                expiredAt = Instant.parse(subscription.expiresDate).toEpochMilli()
                // Any recorded unsubscribe marks the plan as not renewing.
                isRenew = subscription.unsubscribeDetectedAt == null

                plan = 1
                if (customer.subscriber.entitlements.isNotEmpty()) {
                    // Entitlements with a plan id are matched by product id, the rest by the full plan id
                    val entitlementKey = customer.subscriber.entitlements.values.find {
                        if (!it.productPlanId.isNullOrBlank()) {
                            it.productIdentifier == productIdentifier
                        } else {
                            it.productIdentifier == planId
                        }
                    }
                    if (entitlementKey != null) {
                        // Given the match above, planKey equals planId in both branches.
                        val planKey = if (entitlementKey.productPlanId.isNullOrBlank()) {
                            entitlementKey.productIdentifier
                        } else {
                            planId
                        }
                        // The lists are checked in order D1, D2, D3, mapping to plans 2, 3 and 4.
                        // Anything else is plan 1.
                        plan =
                            if (planKey in plansD1) 2
                            else if (planKey in plansD2) 3
                            else if (planKey in plansD3) 4
                            else 1
                    } else {
                        plan = 1
                    }
                } else {
                    // Without entitlements, only these fixed ids map to a plan, and the platform
                    // is forced to STRIPE.
                    if (planId == "prod_RA1chvKFR8vna5") {
                        plan = 2
                    } else if (planId == "prod_RA1d6qb7IpZnFP") {
                        plan = 3
                    } else if (planId == "prod_RA1dokcQZE9GFo") {
                        plan = 4
                    } else {
                        plan = 1
                    }
                    platform = AuthPlatform.STRIPE
                }
            }

            println("plan: ${cpPlan(plan)}")
            println("platform: $platform")
            println("expiredAt: $expiredAt")
            println("isRenew: $isRenew")

            // appUserId carries the subscription key. It is null when no subscription is active.
            val customerSubscription = CustomerSubscription(
                plan,
                expiredAt,
                platform,
                firebaseUid,
                planId,
                isRenew
            )

            currentSubscription = customerSubscription
            runBlocking {
                EventBus.instance?.publishEvent(AppEvent.RenewLaunch(this@RevenueCatSubscriptionManager))
            }
        }
    }

    /**
     * Returns true when nothing is loaded, or when an expiry date is set and the plan is not 1.
     * Plan 1 or a missing expiry gives false.
     */
    fun isSubscriptionInactive(): Boolean {
        val subscription = currentSubscription ?: return true
        return !(subscription.expiryDate == null || subscription.type == 1)
    }

    suspend fun fetchCustomer(appUserId: String): RevenueCatCustomer {
        val okHttpClient = OkHttpClient.Builder().build()
        val client = HttpClient(OkHttp) {
            engine {
                preconfigured = okHttpClient
            }
            install(ContentNegotiation) {
                // Unknown JSON fields are skipped, so extra API fields do not fail decoding.
                gson { setFieldNamingStrategy(JsonNamePolicy) }
            }
        }

        val response = client.get("${BuildConfig.REVENUE_CAT_API_URL}v1/subscribers/$appUserId") {
            headers {
                append("Authorization", "Bearer ${BuildConfig.REVENUE_CAT_PUBLIC_KEY}")
            }
        }
        return response.body<RevenueCatCustomer>()
    }

    suspend fun logInToRevenueCat() {
        println("firebaseID must not null")
        // This throws IllegalArgumentException before any flow is reset if firebaseUid is unset.
        val firebaseID = requireNotNull(firebaseUid)
        println("firebaseID: $firebaseID")
        // The flows return to idle before the fetch, so collectors see no state from a previous
        // user.
        firebaseFlow.emit(FirebaseIdle)
        planFlow.emit(PlanIdle)
        platformFlow.emit(PlatformIdle)
        // processCustomer works on this REST snapshot, not on what the SDK returns to the
        // callback.
        val customerInit = fetchCustomer(firebaseID)
        println("Customer $customerInit")

        Purchases.sharedInstance.logInWith(
            firebaseID,
            onError = SyncCallbackHandler(this, 1),
            onSuccess = LoginSuccessHandler(this, customerInit),
        )
    }
}

/*
 * Backs the paywall screen. Init turns five flows (purchase error, offers loading, offers, camera
 * events and a derived crypto state) into uiState through CombinedFlow, and starts collectors on
 * viewModelScope for the user, the session, RevenueCat customer info and offerings. It also
 * launches receipt syncing and product loading. purchase() needs the manager's subscriptionInfo to
 * be set already. It compares the current tier with the requested one to pick a Google replacement
 * mode, then hands the purchase to the RevenueCat shared instance. One-shot back/close events go
 * to the screen through a buffered channel.
 */
package com.torneto.quickfire.ui.screen.paywall

import android.app.Activity
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.camera.CameraEventController
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.GoogleReplacementMode
import crypto.CryptoProvider
import app.camera.connect.q_2
import data.MappedFlow
import app.sync2.UserRepositoryImpl
import app.paywall.PaywallCompletion as ViewModelErrorHandler
import java.util.Locale
import jp.w_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.paywall.ScreenEvent
import listeners.ListenerHolder
import lr.c_2
import mapping.DerivedFlow
import os.b0_2
import app.paywall.ActiveSubscriptionLogger
import app.paywall.FlowErrorHandler
import app.paywall.IdleState
import app.paywall.LoadProductsCoroutine
import app.paywall.OfferingsLogger
import app.paywall.PlanUpdater
import paywall.PurchaseResultHandler
import app.paywall.PurchaseStartedState
import app.paywall.SyncReceiptsCoroutine
import app.profile.SyncFailureLogger
import services.OpenSearchAction
import app.billing.RevenueCatSubscriptionManager
import services.SubscriptionManager
import services.SubscriptionPurchaseCallback
import app.subscription2.UnknownStorage
import uistate.CombinedFlow
import util.getAppPreferences
import util.newActionTracker

class PaywallViewModel(
    cameraEventController: CameraEventController,
    profileRepository: UserRepositoryImpl,
    val repository: CryptoProvider,
    merge: ListenerHolder
) : BaseViewModel() {
    val scope: OpenSearchAction = merge.newActionTracker("CreateSessionViewModel")
    /**
     * Stays null until purchase() stores a PurchaseStartedState for the package being bought.
     */
    val pendingPackage: MutableStateFlow<Any?>

    /**
     * Always the RevenueCatSubscriptionManager singleton, so the casts in init and purchase()
     * hold.
     */
    val billing: SubscriptionManager
    val offers: MutableStateFlow<Any>
    val loadingOffers: MutableStateFlow<Any?>
    val purchaseError: MutableStateFlow<String?>

    /**
     * Reads IdleState.INSTANCE until the upstream emits. With WhileSubscribed() and no timeout,
     * the upstream stops as soon as the last collector leaves and restarts on the next one.
     */
    val uiState: StateFlow<Any>

    init {
        getAppPreferences()
        // Each of these fields must be assigned before the sources array is built below, because
        // that array reads them.
        pendingPackage = MutableStateFlow(null)
        billing = RevenueCatSubscriptionManager.getInstance()
        offers = MutableStateFlow(UnknownStorage.INSTANCE)
        val cameraEvents = cameraEventController.observeEvents()
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, c_2.x0, w_2.a)
        loadingOffers = MutableStateFlow(null)
        purchaseError = MutableStateFlow(null)
        // The repository's state passes through MappedFlow and then DerivedFlow, and is held as a
        // StateFlow that starts as null.
        val cryptoState = DerivedFlow(MappedFlow(repository.observeState(), 11), 17)
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        // CombinedFlow receives these flows by position, so reordering the array changes what each
        // position carries.
        val sources = arrayOf<Flow<*>>(purchaseError, loadingOffers, offers, cameraEvents, cryptoState)
        uiState = CombinedFlow(3, sources, this)
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), IdleState.INSTANCE)

        // User updates are collected for the whole life of viewModelScope on IO, each passed to
        // PlanUpdater with this view model.
        val userUpdates = profileRepository.observeUser()
        b0_2(q_2.N(PlanUpdater(this, null), userUpdates), ViewModelErrorHandler(this, null, 8))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        val sessionUpdates = profileRepository.observeSession()
        b0_2(sessionUpdates, SyncFailureLogger(5, null))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // Customer info and offerings each get their own collector, paired with FlowErrorHandler
        // variants 0 and 1.
        val manager = billing as RevenueCatSubscriptionManager
        b0_2(q_2.N(ActiveSubscriptionLogger(this, null), manager.customerInfo), FlowErrorHandler(this, null, 0))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        b0_2(q_2.N(OfferingsLogger(this, null), manager.offerings), FlowErrorHandler(this, null, 1))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // Both coroutines start at once on IO, with no ordering between them.
        viewModelScope.launch(Dispatchers.IO, block = SyncReceiptsCoroutine(this, null))
        viewModelScope.launch(Dispatchers.IO, block = LoadProductsCoroutine(this, null))
    }

    fun purchase(activity: Activity, packageToPurchase: com.revenuecat.purchases.Package) {
        val resultHandler = PurchaseResultHandler(this, activity)
        val manager = billing as RevenueCatSubscriptionManager
        // This is set before the subscriptionInfo check. If the check throws
        // IllegalArgumentException("Please sync first"), pendingPackage still holds the started
        // state.
        pendingPackage.value = PurchaseStartedState(packageToPurchase)
        val subscription = requireNotNull(manager.subscriptionInfo) { "Please sync first" }
        val newPlanId = packageToPurchase.offering.lowercase(Locale.getDefault())
        // A null planType becomes "none". The tier comparisons match only the exact lowercase
        // strings "indie", "pro" and "studio".
        val currentType = subscription.planType?.toString() ?: "none"
        println("CurrentType: $currentType")
        println("New Plan ID: $newPlanId")
        println("Package to Purchase: $packageToPurchase")
        val oldProductId = subscription.productId
        println("Produt OLD ID $oldProductId")
        println("Product Price: ${packageToPurchase.product.price.formatted}")
        println("Product Currency Code: ${packageToPurchase.product.price.currencyCode}")

        // Moving to a higher tier than the current one counts as an upgrade
        val isUpgrade = when (newPlanId) {
            "studio" -> currentType == "none" || currentType == "indie" || currentType == "pro"
            "pro" -> currentType == "none" || currentType == "indie"
            "indie" -> currentType == "none"
            else -> false
        }
        // For example, pro to studio is an upgrade and charges the prorated price. Studio to pro
        // differs without being an upgrade, so it takes time proration. Pro to pro, or none to any
        // unlisted id, takes the last branch.
        val mode = if (isUpgrade) {
            println("Upgrade detected")
            GoogleReplacementMode.CHARGE_PRORATED_PRICE
        } else if (currentType != "none" && newPlanId != "none" && currentType != newPlanId) {
            println("Downgrade detected")
            GoogleReplacementMode.WITH_TIME_PRORATION
        } else {
            println("Other case detected")
            GoogleReplacementMode.WITHOUT_PRORATION
        }

        val builder = PurchaseParams.Builder(activity, packageToPurchase)
        // Only replace an existing product when there is one
        if (!oldProductId.isNullOrBlank()) {
            builder.oldProductId(oldProductId).googleReplacementMode(mode)
        }
        // The result goes to SubscriptionPurchaseCallback, which holds the result handler and the
        // manager.
        Purchases.sharedInstance.purchase(builder.build(), SubscriptionPurchaseCallback(resultHandler, manager))
    }

    /** [purchase] as the plan cards call it. */
    fun purchase2(activity: Activity, packageToPurchase: com.revenuecat.purchases.Package) = purchase(activity, packageToPurchase)

    /**
     * Events sent while no one collects wait in the default-size buffer.
     */
    private val screenEventChannel = Channel<ScreenEvent>(Channel.BUFFERED)

    /** The screen's one-shot events (back, close), each delivered once; the screen's ButtonEventCollector acts on them. */
    val screenEvents: Flow<ScreenEvent> = screenEventChannel.receiveAsFlow()

    /** Sends [event] to the screen. */
    fun sendScreenEvent(event: ScreenEvent) {
        // trySend never suspends; if the buffer is full or the channel is closed, the event is
        // dropped.
        screenEventChannel.trySend(event)
    }
}

/*
 * Draws the paywall from the view model's uiState and pendingPackage flows and its screenEvents
 * stream. uiState picks the body: a plan list once loaded, a message on error, and a spinner for
 * anything else. pendingPackage adds an error row only while it holds a failed purchase. storageOf
 * turns the loaded cloud storage state into byte counts, which the cards show both formatted and
 * scaled to gigabytes by GB. screenEvents are collected while the screen stays composed and handed
 * to ButtonEventCollector together with onDismiss.
 */
package com.torneto.quickfire.ui.screen.paywall

import android.text.format.Formatter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.constants.CloudStorage
import app.dispatch.ActionFunction
import app.paywall.ButtonEventCollector
import app.paywall.LoadedState
import app.paywall.MessageErrorState
import app.paywall.PlanListItemContent
import app.paywall.PurchaseErrorState
import app.paywall.ScreenEvent
import app.subscription2.CloudStorageState
import app.subscription2.FreeStorage
import app.subscription2.IndieStorage
import app.subscription2.ProStorage
import app.subscription2.StudioStorage
import com.revenuecat.purchases.Package
import com.torneto.quickfire.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A decimal gigabyte, so dividing bytes by it gives a Double: 2_500_000_000 used bytes become 2.5.
 */
private const val GB = 1_000_000_000.0

/**
 * The paywall, titled as the user's current plan: a card for each plan (indie, pro, studio), the
 * current one with its storage and the others to change to with their price, as [viewModel]
 * loads them from RevenueCat; a purchase that failed shows its error above them. The back button
 * sends the view model's back event, and [onDismiss] closes the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun PaywallScreen(viewModel: PaywallViewModel, onDismiss: () -> Unit) {
    // Survives recomposition and is handed to the event collector along with onDismiss.
    val dismissed = remember { mutableStateOf(false) }
    // Keyed on the view model, so collection starts once and restarts only if another view model
    // instance is passed; leaving composition cancels it.
    LaunchedEffect(viewModel) {
        val onScreenEvent = ButtonEventCollector(onDismiss, dismissed, null) as suspend (ScreenEvent) -> Unit
        // The back event is sent from a background thread; going back happens on the main one.
        withContext(Dispatchers.Main) { viewModel.screenEvents.collect { onScreenEvent(it) } }
    }
    val state by viewModel.uiState.collectAsState()
    val purchase by viewModel.pendingPackage.collectAsState()
    // Holds the chosen plan's name in lower case; it is empty until a card reports a choice.
    val selectedPlan = remember { mutableStateOf("") }
    val context = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.current_plan)) },
                navigationIcon = {
                    IconButton(onClick = { ActionFunction(viewModel, 8)() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                    }
                },
            )
        },
    ) { padding ->
        when (val loaded = state) {
            is LoadedState -> LazyColumn(Modifier.padding(padding).padding(16.dp)) {
                // Any other pending value, null included, casts to null, so the error row appears
                // only for a failed purchase.
                val failed = purchase as? PurchaseErrorState
                if (failed != null) item { Text(failed.errorMessage, color = MaterialTheme.colorScheme.error) }
                // Null for a missing or unrecognized storage state; the cards then get 0 used
                // bytes and 0.0 for both gigabyte values.
                val storage = storageOf(loaded.cloudStorage)
                // Three items with tier indices 0, 1 and 2; each card gets the same loaded data
                // and differs only by this index.
                for (tier in 0..2) {
                    item {
                        // PlanListItemContent returns content that is run in this item's scope;
                        // its selection callback lower-cases the plan name, so a plan reported as
                        // "Pro" is stored as "pro".
                        PlanListItemContent(
                            loaded.activeSubs, loaded.offering as List<Package>, R.string.storage_used,
                            Formatter.formatShortFileSize(context, storage?.used ?: 0L),
                            (storage?.used ?: 0L) / GB, (storage?.max ?: 0L) / GB, selectedPlan.value,
                            { selectedPlan.value = it.lowercase() }, viewModel, context, tier,
                        )(this)
                    }
                }
            }
            is MessageErrorState -> Text(loaded.message, Modifier.padding(padding).padding(16.dp))
            else -> Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                // Shown for every state other than LoadedState and MessageErrorState, null
                // included.
                CircularProgressIndicator()
            }
        }
    }
}

/** The cloud storage in [state], when it is known. */
private fun storageOf(state: CloudStorageState?): CloudStorage? = when (state) {
    is FreeStorage -> state.storage
    is IndieStorage -> state.storage
    is ProStorage -> state.storage
    is StudioStorage -> state.storage
    else -> null
}

/*
 * Renders the body of the session detail screen from a single state value plus device and storage
 * inputs. Every user interaction goes back to the caller as a SessionDetailEvent through the one
 * onAction callback. A column holds the header, at most one storage banner and either the item
 * list or a loading text, all keyed on whether cameraState is a SessionListState. A separate box
 * then picks one floating camera card, sometimes topped by a notice banner, by nesting when blocks
 * on the ordinals of the device status, album selection and upload mode. Dismissal state lives
 * outside this function: the caller must feed storageFullSince and lastStoragePercent back from
 * the dismiss events, or the banners reappear on every composition.
 */
package app.sessiondetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.ConnectionState
import app.constants.AccountState
import app.counter.CounterModifier
import app.navigation.CameraServiceState
import app.scaffold.Text
import app.subscription2.IndieStorage
import app.subscription2.ProStorage
import app.subscription2.StudioStorage
import com.torneto.quickfire.R
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.math.abs

// Scaffold content of the session screen: header, storage warnings, item list and the floating camera status
@Composable
    fun CameraStatusContent(
        innerPadding: PaddingValues,
        cameraState: KonfettiParams,
        items: List<Any>,
        modifier: CounterModifier,
        onAction: (Any?) -> Unit,
        session: AccountState,
        storageFullSince: Instant?,
        lastStoragePercent: Int?,
        deviceState: CameraServiceState,
        deviceInfo: ConnectionState
    ) {
        // Only this column receives innerPadding; the camera status box below uses its own fixed
        // 16 dp padding instead.
        Column(modifier = Modifier.padding(innerPadding)) {
            // A failed cast leaves sessionState null, which suppresses the header, the storage
            // banners and the item list together.
            val sessionState = cameraState as? SessionListState

            // Session Header Info
            val headerItems = sessionState?.headerItems
            if (headerItems != null) {
                // The header's five buttons each map to a fixed event, while onEvent passes
                // onAction through unchanged for whatever else the header emits.
                BrandingItem(
                    imageUri = sessionState?.headerImageUri,
                    onEvent = onAction,
                    items = headerItems,
                    onShareClick = { onAction(SessionDetailEvent.ShareSession) },
                    onQrCodeClick = { onAction(SessionDetailEvent.ShowQrCode) },
                    onEditClick = { onAction(SessionDetailEvent.EditSession) },
                    isEditable = sessionState?.isEditable ?: true,
                    session = session,
                    onBackClick = { onAction(SessionDetailEvent.NavigateBack) }
                )
            }

            // Storage usage warnings
            val storage = sessionState?.cloudStorageStatus
            // Each of the three storage plans carries its own usage object, so the byte counts are
            // read per type; any other status, null included, yields null and skips all banners.
            val totalBytes = when (storage) {
                is IndieStorage -> storage.usage.totalBytes
                is ProStorage -> storage.usage.totalBytes
                is StudioStorage -> storage.usage.totalBytes
                else -> null
            }
            val usedBytes = when (storage) {
                is IndieStorage -> storage.usage.usedBytes
                is ProStorage -> storage.usage.usedBytes
                is StudioStorage -> storage.usage.usedBytes
                else -> null
            }
            // Banners are considered only when both the total and the used counts are present.
            if (totalBytes != null && usedBytes != null) {
                // abs turns a negative byte count into its magnitude before the ratio is taken;
                // for example 5 GiB used of a 10 GiB limit gives 50, which lies below every
                // trigger and shows nothing.
                val gbUsed = abs(usedBytes / (1024.0 * 1024.0 * 1024.0))
                val gbLimit = abs(totalBytes / (1024.0 * 1024.0 * 1024.0))
                // The byte-to-GiB conversion cancels out in the ratio, and toInt truncates, so
                // 9.59 GiB of 10 GiB gives 95, not 96. A totalBytes of zero yields NaN (0), which
                // shows no banner, or Infinity (Int.MAX_VALUE), which counts as full.
                val currentPercent = (gbUsed / gbLimit * 100).toInt()
                // Warnings start at 90 and then fire on each whole percent from 95 to 99; anything
                // below 90 shows no banner.
                val triggers = listOf(90, 95, 96, 97, 98, 99)
                // The time is taken during composition and captured by the dismiss lambda, so the
                // stored dismissal time is when this frame was composed, not when the user tapped.
                val today = Instant.now()

                // 100 or more counts as full, so usage above the limit shows the full banner too.
                // 91 to 94 match no trigger.
                if (currentPercent >= 100) {
                    // Shown again at most once a day after being dismissed
                    val showFullWarning = storageFullSince == null ||
                            ChronoUnit.DAYS.between(storageFullSince, today) >= 1
                    // DAYS.between counts only whole 24-hour periods: a dismissal 23 hours ago
                    // gives 0 and keeps the banner hidden, 25 hours gives 1 and shows it, and a
                    // storageFullSince in the future gives a negative value that also hides it.
                    if (showFullWarning) {
                        StorageWarningBanner(
                            message = stringResource(R.string.your_storage_is_full),
                            onDismiss = { onAction(SessionDetailEvent.DismissStorageFull(today)) },
                            onUpgrade = { onAction(SessionDetailEvent.UpgradeStorage) }
                        )
                    }
                } else if (currentPercent in triggers) {
                    // Each threshold is shown only once
                    if (lastStoragePercent == null || lastStoragePercent != currentPercent) {
                        // Only the last dismissed percent is remembered, so dismissing 95 hides it
                        // until usage reaches 96; if usage later falls back to 95 after 96 was
                        // dismissed, the 95 banner appears again.
                        val msg = stringResource(R.string.your_storage_number_full, currentPercent)
                        StorageWarningBanner(
                            message = msg,
                            onDismiss = { onAction(SessionDetailEvent.DismissStorageWarning(currentPercent)) },
                            onUpgrade = { onAction(SessionDetailEvent.UpgradeStorage) }
                        )
                    }
                }
            }

            // The list needs the cast to succeed but is fed by the items and modifier parameters,
            // not by fields of the state; a cameraState that is neither a SessionListState nor
            // equal to SessionLoadingState leaves this part of the column empty.
            if (sessionState != null) {
                SessionItemList(
                    items = items,
                    state = modifier,
                    onLoadMore = { onAction(SessionDetailEvent.LoadMoreItems) },
                    onItemClick = { item -> onAction(SessionDetailEvent.OpenItem(item)) },
                    onItemLongClick = { item -> onAction(SessionDetailEvent.SelectItem(item)) }
                )
            } else if (cameraState == SessionLoadingState) {
                Box(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The loading text is a literal rather than a string resource.
                    Text("Loading data")
                }
            }
        }

        // Floating camera status card
        Box(modifier = Modifier.padding(16.dp).fillMaxSize()) {
            // showNotice is read once and also passed as visible, so every NoticeBanner composed
            // below receives visible set to true.
            val showNotice = deviceState.showNotice
            // Branches on the position of the status constant, so reordering its constants changes
            // which card appears; 0 to 2 show a not-connected card, 3 the connected layouts, and
            // any other ordinal shows nothing.
            when (deviceState.status.ordinal) {
                // Ordinal 0 shows only the tether-disabled card, with no notice even when
                // showNotice is true.
                0 -> Column(modifier = Modifier.wrapContentSize().align(Alignment.BottomCenter)) {
                    CameraStatusCard(
                        modifier = Modifier.clickable { onAction(SessionDetailEvent.OpenCameraStatus) },
                        icon = R.drawable.floating_camera_disabled,
                        title = stringResource(R.string.tether_disabled),
                        isConnected = false
                    )
                }

                1 -> Column(modifier = Modifier.wrapContentSize().align(Alignment.BottomCenter)) {
                    // Ordinal 1 shows the same disabled card as 0, but can add a disconnect notice
                    // whose tap requests ReconnectCamera; this leading gap is present even when no
                    // notice is shown.
                    Spacer(modifier = Modifier.height(12.dp))
                    if (showNotice) {
                        NoticeBanner(
                            text = stringResource(R.string.camera_disconnect),
                            isInfo = false,
                            visible = showNotice,
                            onClick = { onAction(SessionDetailEvent.ReconnectCamera) }
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    CameraStatusCard(
                        modifier = Modifier.clickable { onAction(SessionDetailEvent.OpenCameraStatus) },
                        icon = R.drawable.floating_camera_disabled,
                        title = stringResource(R.string.tether_disabled),
                        isConnected = false
                    )
                }

                // Ordinal 2 differs from 1 in its searching icon and title, and in having no
                // leading gap.
                2 -> Column(modifier = Modifier.wrapContentSize().align(Alignment.BottomCenter)) {
                    if (showNotice) {
                        NoticeBanner(
                            text = stringResource(R.string.camera_disconnect),
                            isInfo = false,
                            visible = showNotice,
                            onClick = { onAction(SessionDetailEvent.ReconnectCamera) }
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    CameraStatusCard(
                        modifier = Modifier.clickable { onAction(SessionDetailEvent.OpenCameraStatus) },
                        icon = R.drawable.camera_black_outline,
                        title = stringResource(R.string.status_searching),
                        isConnected = false
                    )
                }

                3 -> {
                    val cameraName = deviceState.cameraName
                    // A null camera name falls back to a fixed label, which is used in every card
                    // title of this branch.
                    val camera = cameraName ?: "Unknown Device"
                    // Nested dispatch on the album selection ordinal: 0 shows a select-album
                    // notice above a waiting card, 1 shows the connection row and a card naming
                    // the album, and any other value shows nothing for a connected camera.
                    when (deviceState.albumSelection.ordinal) {
                        0 -> Column(modifier = Modifier.wrapContentSize().align(Alignment.BottomCenter)) {
                            if (showNotice) {
                                NoticeBanner(
                                    text = stringResource(R.string.select_camera_album),
                                    isInfo = true,
                                    visible = showNotice,
                                    onClick = { onAction(SessionDetailEvent.SelectAlbum) }
                                )
                            }
                            // This gap sits outside the notice check, so the 12 dp space stays
                            // above the card even when no notice is shown.
                            Spacer(modifier = Modifier.height(12.dp))
                            CameraStatusCard(
                                modifier = Modifier.clickable { onAction(SessionDetailEvent.OpenCameraStatus) },
                                icon = R.drawable.camera_black_outline,
                                title = stringResource(R.string.photo_model_and_choose_album, camera),
                                subtitle = stringResource(R.string.wait_photo),
                                isConnected = true
                            )
                        }

                        1 -> Column(modifier = Modifier.wrapContentSize().align(Alignment.BottomCenter)) {
                            // The connection row, fed by deviceInfo, appears only in this branch
                            // and is always followed by a 12 dp gap.
                            ConnectionStatusRow(state = deviceInfo)
                            Spacer(modifier = Modifier.height(12.dp))
                            // A null event name falls back to a fixed label, which is used in both
                            // the notice text and the card title.
                            val eventName = deviceState.eventName ?: "Unknown Event"
                            if (showNotice) {
                                NoticeBanner(
                                    text = stringResource(R.string.select_camera_name_album, eventName),
                                    isInfo = true,
                                    visible = showNotice,
                                    onClick = { onAction(SessionDetailEvent.SelectAlbum) }
                                )
                                Spacer(modifier = Modifier.height(12.dp))
                            }
                            // Upload mode changes only the subtitle: 0 uses the single-photo text,
                            // 1 the multiple-photo text formatted with photoCount, and 2 the
                            // waiting text; any other ordinal drops the card while the row and
                            // notice stay.
                            when (deviceState.uploadMode.ordinal) {
                                0 -> CameraStatusCard(
                                    modifier = Modifier.clickable { onAction(SessionDetailEvent.OpenCameraStatus) },
                                    icon = R.drawable.camera_black_outline,
                                    title = stringResource(R.string.photo_model_with_album, camera, eventName),
                                    subtitle = stringResource(R.string.upload_single_photo),
                                    isConnected = true,
                                    isAlbumSelected = true
                                )

                                1 -> CameraStatusCard(
                                    modifier = Modifier.clickable { onAction(SessionDetailEvent.OpenCameraStatus) },
                                    icon = R.drawable.camera_black_outline,
                                    title = stringResource(R.string.photo_model_with_album, camera, eventName),
                                    subtitle = stringResource(R.string.upload_multiple_photo, deviceState.photoCount),
                                    isConnected = true,
                                    isAlbumSelected = true
                                )

                                2 -> CameraStatusCard(
                                    modifier = Modifier.clickable { onAction(SessionDetailEvent.OpenCameraStatus) },
                                    icon = R.drawable.camera_black_outline,
                                    title = stringResource(R.string.photo_model_with_album, camera, eventName),
                                    subtitle = stringResource(R.string.wait_photo),
                                    isConnected = true,
                                    isAlbumSelected = true
                                )

                                else -> {}
                            }
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

/*
 * Captures the arguments of one composable call so that a single class can call any of twenty-two
 * different screens, dialogs and components again. Each of the seven constructors fills the same
 * four untyped slots (value, extra, callback, content) plus the stored changed and defaults flags,
 * and either takes kind or fixes it. invoke hands control to render, which switches on kind, casts
 * each slot to the type that branch's composable expects and calls it with the stored flags. The
 * slots carry no type of their own, so whoever builds an instance must put the right objects in
 * the right slots for the kind. A mismatch surfaces only as a ClassCastException when the lambda
 * is invoked.
 */
package app.camera.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import app.billing.MainPageUiState
import app.camerasearch.CameraSearchComposables
import app.checklist.AlbumLimitBanner
import app.crop.CropImage
import app.forms.FormComposables
import app.lazy.PrefetchState
import app.material.FormColors
import app.material.FormState
import app.material.FormStyle
import app.material.PagerComposables
import app.pager.PagerState
import app.popup.PopupHost
import app.popup.PopupOptions
import app.popup.PositionProvider
import app.runtime.SlotState
import app.search.SharedComposables
import app.sessiondetail.SessionItem
import app.sync2.ApprovalFilter
import app.ui3.Modifier2
import app.util2.AppUtils
import app.util2.ComposeHelpers
import app.util2.RecomposeFlags
import app.util2.ScreenComposables
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_search.CameraSearchSessionViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.DeleteAccountViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import kotlin.jvm.internal.Lambda

// Restart lambda shared by many composables; kind selects which composable is re-invoked.
class ScreenLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Picks the branch in render. Values 0 to 20 each name one composable, and any other value,
     * including the 21 set by the two-String constructor, shows TrialBanner.
     */
    val kind: Int
    /**
     * The meaning of value, extra, callback and content changes per kind, and the same slot can
     * hold a function in one kind and a view model or String in another.
     */
    val value: Any?
    val extra: Any?
    val callback: Any?
    val content: Any?
    val changed: Int
    /**
     * Both flag fields are fixed at construction and reused on every invocation. defaults is
     * handed on exactly as stored.
     */
    val defaults: Int

    /**
     * This form is typed for kinds whose value is Comparable, such as the Uri of kind 6 or the
     * String of kind 9. The caller still supplies kind, and it must agree with the slot types.
     */
    constructor(
        value: Comparable<*>?,
        extra: Function1<*, *>?,
        callback: Function0<*>?,
        content: Modifier2?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.value = value
        this.extra = extra
        this.callback = callback
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The changed argument from the caller is ignored. Every branch instead passes the stored
     * flags, with bit 0 set, through RecomposeFlags.updateChangedFlags, along with the stored
     * defaults.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val kind = this.kind
        val flags = this.changed
        val extra = this.extra
        val content = this.content
        val callback = this.callback
        val value = this.value

        when (kind) {
            0 -> {
                // Kinds 0 and 4 both take a PositionProvider and a Function0. They differ in
                // content, a Modifier2 here and PopupOptions for sheet, and in extra, a Function1
                // here and a composable content function for sheet.
                ScreenWithContent.show(
                    value as PositionProvider,
                    callback as Function0<Unit>,
                    content as Modifier2,
                    extra as Function1<Any, Unit>,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            1 -> {
                // Only this branch tolerates a null value, because it casts to the nullable
                // PrefetchState. Every other cast in render targets a non-null type and fails on
                // null.
                androidx.compose.foundation.lazy.layout.a.a(
                    callback as Function0<*>,
                    content as Modifier2,
                    value as PrefetchState?,
                    extra as Function2<*, *, *>,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            2 -> {
                // For kind 2 the callback and content slots hold FormStyle and FormColors rather
                // than a function and a modifier.
                FormComposables.form(
                    value as FormState,
                    callback as FormStyle,
                    content as FormColors,
                    extra as Function2<Composer, Int, Unit>,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            3 -> {
                // Kind 3 keeps a SlotState in callback and a three-argument item function in
                // extra.
                PagerComposables.pager(
                    value as PagerState,
                    callback as SlotState,
                    content as Modifier2,
                    extra as Function3<Any, Composer, Int, Unit>,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            4 -> {
                // The sheet receives its content as a composable function taking a Composer and an
                // Int, stored in extra.
                PopupHost.sheet(
                    value as PositionProvider,
                    callback as Function0<Unit>,
                    content as PopupOptions,
                    extra as Function2<Composer, Int, Unit>,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            5 -> {
                // Arguments go in the order content, callback, extra, value, the same order as the
                // constructor that fixes kind 5.
                ComposeHelpers.FilterDialog(
                    content as Modifier2,
                    callback as Function0<Unit>,
                    extra as Function1<ApprovalFilter, Unit>,
                    value as ApprovalFilter,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            6 -> {
                // Here extra comes before callback, so the Function1 over Uri is the second
                // argument and the Function0 the third.
                CropImage.CropImageScreen(
                    value as Uri,
                    extra as Function1<Uri, Unit>,
                    callback as Function0<Unit>,
                    content as Modifier2,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            7 -> {
                // Kind 7 uses content first, then a String value and two Function0 slots, callback
                // before extra.
                ScreenComposables.BrandingItem(
                    content as Modifier2,
                    value as String,
                    callback as Function0<Unit>,
                    extra as Function0<Unit>,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            8 -> {
                // The SessionItem constructor fixes kind 8, and its parameter order of value,
                // callback, extra, content matches this call.
                ScreenComposables.SessionRow(
                    value as SessionItem,
                    callback as Function0<Unit>,
                    extra as Function0<Unit>,
                    content as Modifier2,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            9 -> {
                // Kind 9 expects a String value and a Function1 over String in extra. The first
                // constructor's Comparable value accepts such a String.
                SharedComposables.search(
                    value as String,
                    extra as Function1<String, Unit>,
                    callback as Function0<Unit>,
                    content as Modifier2,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            10 -> {
                // From here on, every kind from 10 to 20 except 11 takes a view model in value,
                // with content passed first. extra is a function, a SharedViewModel, or, for kind
                // 17, a second view model.
                SharedComposables.searchSession(
                    content as Modifier2,
                    value as SearchSessionViewModel,
                    callback as Function0<Unit>,
                    extra as Function1<Any, Unit>,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            11 -> {
                // Kind 11 is the exception in this range: value holds a MainPageUiState, and extra
                // and callback are both Function0.
                AlbumLimitBanner.ExpiredPlanCard(
                    content as Modifier2,
                    value as MainPageUiState,
                    callback as Function0<Unit>,
                    extra as Function0<Unit>,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            12 -> {
                // As with kind 10, extra is a Function1 over Any and callback a Function0.
                CameraSearchComposables.cameraSearch(
                    content as Modifier2,
                    value as CameraSearchSessionViewModel,
                    callback as Function0<Unit>,
                    extra as Function1<Any, Unit>,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            13 -> {
                // For kinds 13, 15, 16 and 18 the extra slot carries the SharedViewModel, so those
                // kinds need the untyped content-first constructor rather than one that types
                // extra as a function.
                ComposeHelpers.BasicInformationScreen(
                    content as Modifier2,
                    value as BasicInformationViewModel,
                    callback as Function0<Unit>,
                    extra as SharedViewModel,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            14 -> {
                // A DefaultPhotoAlbumViewModel in value is paired here with two Function0
                // callbacks.
                ScreenComposables.UsageUpgradeDialog(
                    content as Modifier2,
                    value as DefaultPhotoAlbumViewModel,
                    callback as Function0<Unit>,
                    extra as Function0<Unit>,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            15 -> {
                SharedComposables.statusDialog(
                    content as Modifier2,
                    value as DefaultStatusViewModel,
                    callback as Function0<Unit>,
                    extra as SharedViewModel,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            16 -> {
                AlbumLimitBanner.PrivacySettingsScreen(
                    content as Modifier2,
                    value as PrivacyViewModel,
                    callback as Function0<Unit>,
                    extra as SharedViewModel,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            17 -> {
                // Kind 17 passes extra before callback, which follows the constructor that fixes
                // kind 17.
                com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraScreen(
                    content as Modifier2,
                    value as MainViewModel,
                    extra as PreviewCameraImageViewModel,
                    callback as Function0<Unit>,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            18 -> {
                // Kind 18 follows the same slot layout as kinds 13, 15 and 16: a view model, a
                // Function0 and a SharedViewModel.
                AppUtils.changePasswordScreen(
                    content as Modifier2,
                    value as ChangePasswordViewModel,
                    callback as Function0<Unit>,
                    extra as SharedViewModel,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            19 -> {
                ScreenComposables.DeleteAccountScreen(
                    content as Modifier2,
                    value as DeleteAccountViewModel,
                    callback as Function0<Unit>,
                    extra as Function0<Unit>,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            20 -> {
                // Kinds 19 and 20 both place a view model in value and two Function0 callbacks in
                // callback and extra.
                AlbumLimitBanner.SubscriptionPlan(
                    content as Modifier2,
                    value as SubscriptionPlanViewModel,
                    callback as Function0<Unit>,
                    extra as Function0<Unit>,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
            else -> {
                // Kind 21 from the two-String constructor and any kind outside 0 to 20 land here,
                // and both value and extra must be Strings.
                AlbumLimitBanner.TrialBanner(
                    content as Modifier2,
                    callback as Function0<Unit>,
                    value as String,
                    extra as String,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1),
                    defaults,
                )
            }
        }
    }

    /**
     * render reads only stored vals that are never reassigned, so each invocation repeats the same
     * call with the same arguments.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    /**
     * This generic form uses the slot order value, callback, content, extra. extra is typed as a
     * Function, so it fits kinds whose extra is a callback or content lambda.
     */
    constructor(
        value: Any?,
        callback: Any?,
        content: Any?,
        extra: Function<*>?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.value = value
        this.callback = callback
        this.content = content
        this.extra = extra
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Fixes kind 1, and value may be null because render's PrefetchState cast accepts null.
     */
    constructor(
        callback: Function0<*>?,
        content: Modifier2?,
        value: PrefetchState?,
        extra: Function2<*, *, *>?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        this.kind = 1
        this.callback = callback
        this.content = content
        this.value = value
        this.extra = extra
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Fixes kind 17 and stores the PreviewCameraImageViewModel in extra.
     */
    constructor(
        content: Modifier2?,
        value: MainViewModel?,
        extra: PreviewCameraImageViewModel?,
        callback: Function0<*>?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        this.kind = 17
        this.content = content
        this.value = value
        this.extra = extra
        this.callback = callback
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * This content-first form takes an explicit kind and matches the argument order of the
     * view-model branches. extra is untyped here, so it can carry a SharedViewModel as well as a
     * function.
     */
    constructor(
        content: Modifier2?,
        value: Any?,
        callback: Function0<*>?,
        extra: Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.content = content
        this.value = value
        this.callback = callback
        this.extra = extra
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Stores 21, which render has no case for, so the call lands in the TrialBanner branch with
     * the two Strings in value and extra.
     */
    constructor(
        content: Modifier2?,
        callback: Function0<*>?,
        value: String?,
        extra: String?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        this.kind = 21
        this.content = content
        this.callback = callback
        this.value = value
        this.extra = extra
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Fixes kind 5, holding the ApprovalFilter in value and the Function1 over ApprovalFilter in
     * extra.
     */
    constructor(
        content: Modifier2?,
        callback: Function0<*>?,
        extra: Function1<*, *>?,
        value: ApprovalFilter?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        this.kind = 5
        this.content = content
        this.callback = callback
        this.extra = extra
        this.value = value
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Fixes kind 8, a SessionItem in value with Function0 callbacks in callback and extra.
     */
    constructor(
        value: SessionItem?,
        callback: Function0<*>?,
        extra: Function0<*>?,
        content: Modifier2?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        this.kind = 8
        this.value = value
        this.callback = callback
        this.extra = extra
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }
}

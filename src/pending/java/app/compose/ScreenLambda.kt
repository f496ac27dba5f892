/*
 * Routes a single two-argument invoke to one of 21 screen bodies chosen by caseId, handing the
 * composer and an int to render. Each public constructor fixes how its arguments land in slot0 to
 * slot5 and the two int fields. The matching render branch casts those slots back in its own
 * order, so a constructor's mapping and its branch must change together. Most branches forward
 * changedFlags with bit 0 set through updateChangedFlags, plus changedFlags2 as is. Cases 1 and 3
 * read render's own changed argument and compute padding or a retained callback locally.
 */
package app.compose

import album.AlbumScreens
import android.content.Context
import base.BaseViewModel
import branding.BrandingModel
import callbacks.SelectionCallback
import com.torneto.quickfire.ui.screen.login.LoginViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileLogoViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.UpdateSetupProfileViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel
import com.torneto.quickfire.ui.screen.register.SetupProfileViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import composables.BrandingScreens
import composables.EditScreens
import composables.FormScreens
import composables.ItemScreens
import composables.LoginScreens
import details.DetailScreens
import entries.EntryModel
import gallery.GalleryModel
import items.ItemModel
import kotlin.jvm.internal.Lambda
import logo.LogoScreens
import media.MediaModel
import nav.ScreenHost
import picker.PickerScreens
import profile.ProfileScreens
import register.RegisterScreens
import screens.ContentScreens
import sections.SectionScreens
import settings.SettingsFormModel
import settings.SettingsListModel
import settings.SettingsModel
import settings.SettingsSectionModel
import h2.*

/**
 * Compose lambda bodies grouped in one class; [caseId] selects which body runs.
 *
 * @param caseId which lambda body this instance runs (0-20)
 * @param slot0..slot5 values captured from the call site
 * @param changedFlags first captured int (the Compose $changed flags for most bodies)
 * @param changedFlags2 second captured int (the Compose $changed1 flags for most bodies)
 */
class ScreenLambda private constructor(
    @JvmField val caseId: Int,
    @JvmField val slot0: Any?,
    @JvmField val slot1: Any?,
    @JvmField val slot2: Any?,
    @JvmField val slot3: Any?,
    @JvmField val slot4: Any?,
    @JvmField val slot5: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Builds case 3 with context in slot0, text in slot1, callback in slot2, text1 in slot3, state
    // in slot4 and callback1 in slot5, so text and callback trade places relative to the parameter
    // list.
    constructor(
        context: Context?, callback: Function1<*, *>?, text: String?, text1: String?, state: h2.i1_2?,
        callback1: Function1<*, *>?, changed: Int, changed1: Int
    ) : this(3, context, text, callback, text1, state, callback1, changed, changed1)

    // Builds case 0 with content in slot4 and callback1 in slot5. Branch 0 passes slot5 before
    // slot4, so animatedContent receives them in this constructor's parameter order.
    constructor(
        transition: k1.u1_2?, modifier: t2.n_2?, callback: Function1<*, *>?, alignment: t2.c_2?,
        callback1: Function1<*, *>?, content: Function4<*, *, *, *, *>?, changed: Int, changed1: Int
    ) : this(0, transition, modifier, callback, alignment, content, callback1, changed, changed1)

    // Builds case 1, which packs its ints differently: height becomes changedFlags and changed
    // becomes changedFlags2. Meanwhile height1 goes to slot3 and list1 to slot5, so branch 1 reads
    // changedFlags as a height.
    constructor(
        insets: q1.f1_2?, measureScope: p3.i1_2?, list: ArrayList<*>?, height: Int, list1: ArrayList<*>?,
        height1: Int?, content: Function3<*, *, *, *>?, changed: Int
    ) : this(1, insets, measureScope, list, height1, content, list1, height, changed)

    // Builds case 17 in slot order model, modifier, callback, action, action1, callback1. Branch
    // 17 reads slot1, slot0, slot3, slot4, slot2, slot5, giving BrandingScreen modifier, model,
    // action, action1, callback, callback1.
    constructor(
        modifier: t2.n_2?, model: BrandingViewModel?, action: Function0<*>?, action1: Function0<*>?,
        callback: Function1<*, *>?, callback1: Function1<*, *>?, changed: Int, changed1: Int
    ) : this(17, model, modifier, callback, action, action1, callback1, changed, changed1)

    // The caller picks caseId. The slots are model, modifier, callback, value1, action, value, so
    // value ends in slot5 and value1 in slot3, the reverse of their parameter order.
    constructor(
        modifier: t2.n_2?, model: Any?, value: Any?, value1: Any?, callback: Function1<*, *>?,
        action: Function0<*>?, changed: Int, changed1: Int, caseId: Int
    ) : this(caseId, model, modifier, callback, value1, action, value, changed, changed1)

    // The caller picks caseId. action lands in slot5, with action1 and action2 in slot3 and slot4.
    // A branch reading slot5, slot3, slot4 in turn, as branches 2 and 4 do, gets the three actions
    // back in parameter order.
    constructor(
        modifier: t2.n_2?, model: Any?, value: Any?, action: Function0<*>?, action1: Function0<*>?,
        action2: Function0<*>?, changed: Int, changed1: Int, caseId: Int
    ) : this(caseId, model, modifier, value, action1, action2, action, changed, changed1)

    // The caller picks caseId. host goes to slot5, action to slot3 and value to slot4, the layout
    // of branches that read a ScreenHost from slot5 and a Function0 from slot3.
    constructor(
        modifier: t2.n_2?, model: Any?, host: ScreenHost?, callback: Function1<*, *>?, action: Function0<*>?,
        value: Any?, changed: Int, changed1: Int, caseId: Int
    ) : this(caseId, model, modifier, callback, action, value, host, changed, changed1)

    // The caller picks caseId. Unlike the previous overload, host goes to slot3, action to slot4
    // and callback1 to slot5, which is the layout branches 5 and 6 cast back.
    constructor(
        modifier: t2.n_2?, model: Any?, host: ScreenHost?, callback: Function1<*, *>?, action: Function0<*>?,
        callback1: Function1<*, *>?, changed: Int, changed1: Int, caseId: Int
    ) : this(caseId, model, modifier, callback, host, action, callback1, changed, changed1)

    // The caller picks caseId with a BaseViewModel in slot0. value goes to slot5, value1 to slot3
    // and value2 to slot4, with the callback in slot2.
    constructor(
        modifier: t2.n_2?, model: BaseViewModel?, value: Any?, value1: Any?, value2: Any?,
        callback: Function1<*, *>?, changed: Int, changed1: Int, caseId: Int
    ) : this(caseId, model, modifier, callback, value1, value2, value, changed, changed1)

    // The changed argument is read only by cases 1 and 3; every other branch ignores it and
    // forwards the captured ints. Casts follow the slot mapping of the constructor that built the
    // instance, so pairing a caseId with the wrong constructor fails with ClassCastException.
    @Suppress("UNCHECKED_CAST")
    fun render(composer: h2.l_2, changed: Int) {
        when (caseId) {
            // changedFlags or 1 sets bit 0 before updateChangedFlags receives it: 0x30 becomes
            // 0x31, and a value with bit 0 already set is unchanged. The same pattern repeats in
            // every screen branch below.
            0 -> ContentScreens.animatedContent(
                slot0 as k1.u1_2?, slot1 as t2.n_2?, slot2 as Function1<*, *>?, slot3 as t2.c_2?,
                slot5 as Function1<*, *>?, slot4 as Function4<*, *, *, *, *>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            1 -> {
                // Mask 0xb keeps bits 0, 1 and 3 of changed. Only a result of 2 asks E(); if that
                // returns true, T() runs and nothing is rendered.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as h2.p_2
                    if (skippingComposer.E()) {
                        skippingComposer.T()
                        return
                    }
                }
                val insets = slot0 as q1.f1_2?
                val measureScope = slot1 as p3.i1_2
                // insetsPadding supplies the fallback top and bottom values, and the start and end
                // values resolved against the scope's layout direction.
                val insetsPadding = q1.f0_2(insets, measureScope)
                // An empty slot2 list takes insetsPadding.b(). Otherwise changedFlags goes through
                // t0; the case 1 constructor fills changedFlags with its height.
                val topPadding = if ((slot2 as List<*>).isEmpty()) insetsPadding.b() else measureScope.t0(changedFlags)
                // t0(slot3) is used for the bottom only when the slot5 list is non-empty and slot3
                // is not null. Example: an empty list1 with height1 48 still falls back to
                // insetsPadding.a().
                val height = slot3 as Int?
                val bottomPadding = if (!(slot5 as List<*>).isEmpty() && height != null) {
                    measureScope.t0(height)
                } else {
                    insetsPadding.a()
                }
                val startPadding = androidx.compose.foundation.layout.a.f(insetsPadding, measureScope.getLayoutDirection())
                val endPadding = androidx.compose.foundation.layout.a.e(insetsPadding, measureScope.getLayoutDirection())
                // q1.r0_2 takes start, top, end, bottom, and the slot4 content lambda receives the
                // result. changedFlags2 shr 3 and 0x70 moves bits 7 to 9 down to bits 4 to 6, so
                // 0x380 becomes 0x70.
                val padding = q1.r0_2(startPadding, topPadding, endPadding, bottomPadding)
                (slot4 as Function3<Any?, Any?, Any?, Any?>).invoke(padding, composer, changedFlags2 shr 3 and 0x70)
            }
            2 -> FormScreens.MessageScreen(
                slot1 as t2.n_2?, slot0 as String?, slot2 as String?,
                slot5 as Function0<*>?, slot3 as Function0<*>?, slot4 as Function0<*>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            3 -> {
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as h2.p_2
                    if (skippingComposer.E()) {
                        skippingComposer.T()
                        return
                    }
                }
                // The five captured values other than context are collected into keys so that each
                // can be handed to h() in the loop.
                val context = slot0 as Context?
                val keys = arrayOfNulls<Any>(5)
                val callback = slot2 as Function1<*, *>?
                keys[0] = callback
                val text = slot1 as String?
                keys[1] = text
                val text1 = slot3 as String?
                keys[2] = text1
                val state = slot4 as h2.i1_2?
                keys[3] = state
                val callback1 = slot5 as Function1<*, *>?
                keys[4] = callback1
                var anyChanged = false
                // or does not short-circuit, so h() is called on all five keys even after one
                // returns true.
                for (index in 0 until 5) {
                    anyChanged = anyChanged or (composer as h2.p_2).h(keys[index])
                }
                val composerImpl = composer as h2.p_2
                var remembered: Any? = composerImpl.O()
                // A new SelectionCallback is built when any key reported true or O() returned the
                // eb.h_2.r0 object, and it is handed to j0. Its arguments run callback, text,
                // text1, callback1, state, which differs from the key order.
                if (anyChanged || remembered === eb.h_2.r0) {
                    remembered = SelectionCallback(callback, text, text1, callback1, state)
                    composerImpl.j0(remembered)
                }
                // changedFlags goes in as a plain int argument. The last argument moves bits 25 to
                // 27 of changedFlags2 to bits 7 to 9 and always sets bit 3, so 0x0E000000 gives
                // 0x380 or 8 = 0x388.
                PickerScreens.PickerScreen(
                    context, remembered as Function1<*, *>?, changedFlags, composerImpl,
                    changedFlags2 shr 18 and 0x380 or 8
                )
            }
            // Branches 2 and 4 share one slot order. Branch 4 takes a LoginViewModel from slot0
            // and a Function0 from slot2, where branch 2 takes Strings.
            4 -> LoginScreens.LoginScreen(
                slot1 as t2.n_2?, slot0 as LoginViewModel?, slot2 as Function0<*>?,
                slot5 as Function0<*>?, slot3 as Function0<*>?, slot4 as Function0<*>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            // Branches 5 and 6 read the host from slot3 and a Function1 from slot5. Branches 7, 8
            // and 10 to 13 read the host from slot5 instead, so the two groups need differently
            // mapped constructors.
            5 -> ContentScreens.GalleryScreen(
                slot1 as t2.n_2?, slot0 as GalleryModel?, slot3 as ScreenHost?,
                slot2 as Function1<*, *>?, slot4 as Function0<*>?, slot5 as Function1<*, *>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            6 -> DetailScreens.MediaScreen(
                slot1 as t2.n_2?, slot0 as MediaModel?, slot3 as ScreenHost?,
                slot2 as Function1<*, *>?, slot4 as Function0<*>?, slot5 as Function1<*, *>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            7 -> ItemScreens.ItemScreen(
                slot1 as t2.n_2?, slot0 as ItemModel?, slot5 as ScreenHost?,
                slot2 as Function1<*, *>?, slot3 as Function0<*>?, slot4 as Function0<*>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            // Branches 8, 11, 12 and 13 take a SharedViewModel from slot4, while 7 and 10 take a
            // Function0 from the same slot.
            8 -> LoginScreens.SettingsScreen(
                slot1 as t2.n_2?, slot0 as SettingsModel?, slot5 as ScreenHost?,
                slot2 as Function1<*, *>?, slot3 as Function0<*>?, slot4 as SharedViewModel?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            // Here slot5 holds a Function0 rather than a host, and the argument order slot5,
            // slot3, slot2, slot4 puts the slot2 Function1 fifth.
            9 -> AlbumScreens.BrandingAlbumScreen(
                slot1 as t2.n_2?, slot0 as BrandingAlbumViewModel?, slot5 as Function0<*>?,
                slot3 as Function0<*>?, slot2 as Function1<*, *>?, slot4 as Function0<*>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            10 -> FormScreens.SettingsFormScreen(
                slot1 as t2.n_2?, slot0 as SettingsFormModel?, slot5 as ScreenHost?,
                slot2 as Function1<*, *>?, slot3 as Function0<*>?, slot4 as Function0<*>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            11 -> ContentScreens.SettingsListScreen(
                slot1 as t2.n_2?, slot0 as SettingsListModel?, slot5 as ScreenHost?,
                slot2 as Function1<*, *>?, slot3 as Function0<*>?, slot4 as SharedViewModel?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            12 -> SectionScreens.SettingsSectionScreen(
                slot1 as t2.n_2?, slot0 as SettingsSectionModel?, slot5 as ScreenHost?,
                slot2 as Function1<*, *>?, slot3 as Function0<*>?, slot4 as SharedViewModel?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            13 -> BrandingScreens.BrandingModelScreen(
                slot1 as t2.n_2?, slot0 as BrandingModel?, slot5 as ScreenHost?,
                slot2 as Function1<*, *>?, slot3 as Function0<*>?, slot4 as SharedViewModel?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            // The only branch where slot0 is not a model: it goes in second position as a
            // Function0, and the EntryModel comes from slot5.
            14 -> SectionScreens.EntryScreen(
                slot1 as t2.n_2?, slot0 as Function0<*>?, slot5 as EntryModel?,
                slot3 as ScreenHost?, slot2 as Function1<*, *>?, slot4 as Function0<*>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            // Branches 15 and 16 share one slot order, taking a SharedViewModel from slot3 and
            // passing the slot2 Function1 last.
            15 -> LogoScreens.ProfileLogoScreen(
                slot1 as t2.n_2?, slot0 as ProfileLogoViewModel?, slot5 as Function0<*>?,
                slot3 as SharedViewModel?, slot4 as Function0<*>?, slot2 as Function1<*, *>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            16 -> ProfileScreens.UpdateSetupProfileScreen(
                slot1 as t2.n_2?, slot0 as UpdateSetupProfileViewModel?, slot5 as Function0<*>?,
                slot3 as SharedViewModel?, slot4 as Function0<*>?, slot2 as Function1<*, *>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            17 -> BrandingScreens.BrandingScreen(
                slot1 as t2.n_2?, slot0 as BrandingViewModel?, slot3 as Function0<*>?,
                slot4 as Function0<*>?, slot2 as Function1<*, *>?, slot5 as Function1<*, *>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            // Branches 18 and 19 share one slot order, with the SharedViewModel in slot5 and
            // Function0 values in slot3 and slot4.
            18 -> FormScreens.CreateBrandingScreen(
                slot1 as t2.n_2?, slot0 as CreateBrandingViewModel?, slot5 as SharedViewModel?,
                slot3 as Function0<*>?, slot4 as Function0<*>?, slot2 as Function1<*, *>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            // Any caseId not matched above, including 20, renders SetupProfileScreen. That branch
            // keeps slot5 as a Function0 and reads the SharedViewModel from slot4 instead.
            19 -> EditScreens.EditBrandingProfileScreen(
                slot1 as t2.n_2?, slot0 as EditBrandingProfileViewModel?, slot5 as SharedViewModel?,
                slot3 as Function0<*>?, slot4 as Function0<*>?, slot2 as Function1<*, *>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
            else -> RegisterScreens.SetupProfileScreen(
                slot1 as t2.n_2?, slot0 as SetupProfileViewModel?, slot5 as Function0<*>?,
                slot3 as Function0<*>?, slot4 as SharedViewModel?, slot2 as Function1<*, *>?, composer,
                EditScreens.updateChangedFlags(changedFlags or 1), changedFlags2
            )
        }
    }

    // p1 must be the composer and p2 a Number whose int value becomes render's changed argument;
    // Unit is returned for every case.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as h2.l_2, (p2 as Number).toInt())
        return Unit
    }
}

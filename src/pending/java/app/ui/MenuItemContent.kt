/*
 * Draws a top bar, or for variant 0 an icon button, chosen by a variant number fixed at
 * construction, and turns the supplied onClick into the click callbacks those bars need. invoke is
 * the entry point: it casts its arguments to a composer and a change mask and always hands them to
 * render. render runs the skip check, looks up the title string, then reads the composer's
 * remembered values one by one. It builds a new callback from onClick through Callbacks or
 * CallbackFactory only when onClick changed or nothing is stored yet. Within each branch these
 * reads must keep their order and count across compositions.
 */
package app.ui

import callbacks.Callbacks
import com.torneto.quickfire.R
import composerdefaults.ComposerDefaults
import icons.IconButtons
import kotlin.jvm.internal.Lambda
import remembered.CallbackFactory
import resources.Resources
import app.ui.navigation.Composer
import app.ui.navigation.ComposerImpl
import topbar.TopBars
import app.ui.navigation.*

/**
 * Top bar and menu content, selected by [variant]; [onClick] receives the chosen action.
 */
@Suppress("UNCHECKED_CAST")
class MenuItemContent(
    changed: Int,
    @JvmField val variant: Int,
    @JvmField val onClick: (Any?) -> Unit,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Draws the bar for variant. Every branch runs the same skip check, then passes onClick to a
     * factory with a number specific to that branch. Two branches with the same title therefore
     * still get different callbacks.
     */
    fun render(composer: Composer, changed: Int) {
        // empty marks a slot where nothing is remembered yet. Each branch compares against it by
        // identity.
        val empty = ComposerDefaults.EMPTY
        // variant is a val, so one instance always takes the same branch. No factory is passed the
        // same number by two branches. callbackFor(17) and handlerFor(17) share a number but go to
        // different factories.
        when (variant) {
            0 -> {
                // Skip when nothing changed and the composer is skipping.
                if ((changed and 0xb) == 2) {
                    // Example: changed = 2 gives 2 and 0xb = 2, and changed = 6 also gives 2, so
                    // the group is skipped if the composer is skipping. changed = 3 gives 3, so
                    // the content is drawn.
                    val impl = composer as ComposerImpl
                    // isSkipping is consulted only after the mask test passes, so a mask reporting
                    // a change always composes, whatever state the composer is in.
                    if (impl.isSkipping()) {
                        // After skipToGroupEnd the method returns at once, so a skipped pass makes
                        // no string lookup, no changed call and no remembered read.
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // A second cast is needed because the impl from the skip block is scoped to that
                // block. A composer that is not a ComposerImpl throws ClassCastException here.
                val impl = composer as ComposerImpl
                // The callback is rebuilt only when onClick changed or no value is remembered yet.
                // Otherwise the remembered one is reused.
                val clickChanged = impl.changed(onClick)
                // Only the empty marker, matched by identity, forces a rebuild. Any other stored
                // value is cast to () -> Unit as it is, and a stored value of another type throws
                // ClassCastException.
                val remembered = impl.rememberedValue()
                // Variant 0 draws an icon button instead of a title bar. MenuIconContent.icon
                // supplies its content, and Callbacks.rememberCallback gets number 1.
                IconButtons.iconButton(
                    (if (clickChanged || remembered === empty) Callbacks.rememberCallback(1, onClick, impl) else remembered) as () -> Unit,
                    null, false, null, null, MenuIconContent.icon, impl, 196608, 30
                )
                return
            }
            // Variant 1 is the only title-bar branch that takes its callback from
            // Callbacks.rememberCallback, the factory variant 0 also uses, here with number 9
            // instead of 1.
            1 -> {
                // The mask keeps the bits worth 1, 2 and 8, and skipping needs exactly the 2 bit.
                // Example: changed = 10 gives 10 and 0xb = 10, so the bar is drawn even if the
                // composer could skip.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Variants 1 to 16 and the fallback all look up the title string before reading
                // the remembered callback.
                val title = Resources.stringResource(R.string.create_album, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                // When clickChanged is true, a stored callback is ignored even if present. A new
                // onClick is therefore never paired with a callback built from the old one.
                val remembered = impl.rememberedValue()
                // Variants 1 and 3 to 15 and the fallback use this same titleBar call. Only the
                // title and the callback number differ.
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) Callbacks.rememberCallback(9, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
            // Variant 2 is the only branch that passes three actions to its bar. All three are
            // built from the one onClick through callbackFor.
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = Resources.stringResource(R.string.all_albums, composer)
                // impl is cast once here and shared by all three actions and by
                // titleBarWithActions.
                val impl = composer as ComposerImpl
                // Three callbacks are built from the same onClick with numbers 10, 11 and 12. Each
                // reads the next remembered value in turn, so reordering these lines changes which
                // stored callback each one receives.
                val firstChanged = impl.changed(onClick)
                val firstRemembered = impl.rememberedValue()
                // A stored value in this slot is reused only while onClick is unchanged. Example:
                // on a later pass with the same onClick and all three slots filled, no factory is
                // called and the three stored actions are passed through.
                val firstAction = (if (firstChanged || firstRemembered === empty) CallbackFactory.callbackFor(10, onClick, impl) else firstRemembered) as () -> Unit
                // changed(onClick) is asked again for each action instead of reusing firstChanged.
                // Each action therefore makes its own changed call right before its own remembered
                // read.
                val secondChanged = impl.changed(onClick)
                val secondRemembered = impl.rememberedValue()
                val secondAction = (if (secondChanged || secondRemembered === empty) CallbackFactory.callbackFor(11, onClick, impl) else secondRemembered) as () -> Unit
                val thirdChanged = impl.changed(onClick)
                val thirdRemembered = impl.rememberedValue()
                // firstAction and secondAction are passed ahead of the third, in the order they
                // were remembered.
                TopBars.titleBarWithActions(
                    null, title, firstAction, secondAction,
                    (if (thirdChanged || thirdRemembered === empty) CallbackFactory.callbackFor(12, onClick, impl) else thirdRemembered) as () -> Unit,
                    impl, 0, 1
                )
                return
            }
            // Variants 3 to 9 build their callbacks with CallbackFactory.callbackFor, and from
            // variant 10 on handlerFor takes over. The same number can mean something different
            // depending on which factory the branch calls.
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = Resources.stringResource(R.string.tether_connection, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) CallbackFactory.callbackFor(14, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
            // Variant 4 shows the basic information title. No other branch passes its callback
            // number, 16, to callbackFor.
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = Resources.stringResource(R.string.basic_information, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) CallbackFactory.callbackFor(16, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
            // Variant 5 shares its title with the fallback branch but calls callbackFor(17) rather
            // than handlerFor(29).
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = Resources.stringResource(R.string.branding, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) CallbackFactory.callbackFor(17, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
            // Variant 6 shows the photo sizes string with callbackFor(19). Variant 12 shows a
            // different string, default_photo_sizes, through handlerFor(17).
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = Resources.stringResource(R.string.photo_sizes, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) CallbackFactory.callbackFor(19, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
            // Variant 7 uses callbackFor(21), and variants 8 and 9 continue with 22 and 23. The
            // numbers rise with the variant but skip values (3 to 14, 4 to 16, 6 to 19), so they
            // cannot be computed from the variant.
            7 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = Resources.stringResource(R.string.default_status, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) CallbackFactory.callbackFor(21, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = Resources.stringResource(R.string.privacy, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) CallbackFactory.callbackFor(22, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = Resources.stringResource(R.string.album_settings, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) CallbackFactory.callbackFor(23, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
            // Variant 10 is the first branch to use handlerFor, with number 3, the lowest handler
            // number in render.
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = Resources.stringResource(R.string.change_password, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) CallbackFactory.handlerFor(3, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
            // Variant 11 shows the settings title with handlerFor(4).
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = Resources.stringResource(R.string.settings, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) CallbackFactory.handlerFor(4, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
            // Variant 12 uses handlerFor(17). Variant 5 passes the same number to callbackFor, but
            // the two calls go to different factories.
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = Resources.stringResource(R.string.default_photo_sizes, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) CallbackFactory.handlerFor(17, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
            // Variant 13 shows the logo title with handlerFor(18).
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = Resources.stringResource(R.string.logo, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) CallbackFactory.handlerFor(18, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // This branch uses the same title as variant 11 but handler number 20 instead of
                // 4. The two branches are not interchangeable.
                val title = Resources.stringResource(R.string.settings, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) CallbackFactory.handlerFor(20, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Variants 15 and 16 share the profile title. Variant 16 also adds an edit action.
                val title = Resources.stringResource(R.string.profile, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                // Variant 15 fills one remembered slot, with handler 25. Variant 16 shows the same
                // title but uses two slots.
                val remembered = impl.rememberedValue()
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) CallbackFactory.handlerFor(25, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
            // Variant 16 is the only branch that reads two strings. Both are fetched before any
            // changed or remembered call.
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = Resources.stringResource(R.string.profile, composer)
                // titleBarWithAction receives this label, then handler 26 and handler 27, in that
                // order. Their remembered values are read in the same order.
                val actionLabel = Resources.stringResource(R.string.edit, composer)
                val impl = composer as ComposerImpl
                val firstChanged = impl.changed(onClick)
                val firstRemembered = impl.rememberedValue()
                val firstAction = (if (firstChanged || firstRemembered === empty) CallbackFactory.handlerFor(26, onClick, impl) else firstRemembered) as () -> Unit
                // As in variant 2, a fresh changed call comes before each read. Each of the two
                // handlers decides between rebuild and reuse from its own changed call and its own
                // slot.
                val secondChanged = impl.changed(onClick)
                val secondRemembered = impl.rememberedValue()
                TopBars.titleBarWithAction(
                    null, title, actionLabel, firstAction,
                    (if (secondChanged || secondRemembered === empty) CallbackFactory.handlerFor(27, onClick, impl) else secondRemembered) as () -> Unit,
                    impl, 0, 1
                )
                return
            }
            else -> {
                // Any variant not listed ends here, including negative values and values above 16.
                // It shows the branding title with handler 29. Variant 5 uses the same title but
                // callbackFor(17).
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = Resources.stringResource(R.string.branding, composer)
                val impl = composer as ComposerImpl
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                // No other branch passes handler number 29, so this fallback bar never shares a
                // callback number with a listed variant.
                TopBars.titleBar(
                    0, 1, impl, null, title,
                    (if (clickChanged || remembered === empty) CallbackFactory.handlerFor(29, onClick, impl) else remembered) as () -> Unit
                )
                return
            }
        }
    }

    /**
     * Every branch forwards to render in the same way. p1 must be a Composer and p2 a Number, or a
     * ClassCastException is thrown. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch makes the identical render call, so the outcome depends only on how render
        // branches on variant. A new variant needs a branch there, while here the else branch
        // already covers it.
        when (variant) {
            0 -> {
                // variant is fixed at construction, so render picks the branch that matches this
                // one.
                render(p1 as Composer, (p2 as Number).toInt())
                // Unit is returned as Any? to fit Function2. The caller gets no value back from
                // the bar.
                return Unit
            }
            1 -> {
                // p2 may be any Number. toInt truncates a Double, so 2.9 becomes 2, and it keeps
                // only the low 32 bits of a Long.
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            2 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            3 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            4 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            5 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            6 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            7 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            8 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            9 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            // Variants 10 to 16 forward exactly as 0 to 9 do. Whether callbackFor or handlerFor
            // builds the callback is decided only in render.
            10 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            11 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            12 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            13 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            14 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            15 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            // Variant 16 gets the same two arguments as the rest. Its second string and second
            // action are produced inside render, not passed in.
            16 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                // For an unlisted variant such as 17, this else is reached and then the else in
                // render, so the fallback bar is drawn.
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}

/*
 * Holds one of four screen invocations as a (Composer, Int) -> Unit function object whose
 * arguments sit in untyped shared slots. Each constructor fixes kind and spreads its parameters
 * over those slots. render later switches on kind and casts each slot back to the type that screen
 * expects, so a constructor's slot layout and its render branch must change together. Kind 0 draws
 * NavHostForRoute, 1 CounterContent, 2 the session settings screen, and any other value the
 * settings screen.
 */
package app.navigation2

import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.SettingsViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

import java.time.Instant

import counter.KonfettiParams
import routes.OpenSettingsAction
import app.billing.ConnectionState
import resolver.Resolver
import info.InfoState

import app.ui.navigation.Composer
import app.system.Alignment
import coroutines.Modifier2
import compose.RecomposeFlags
import compose.Screens
import navigation.NavHostController
import sessionsettings.SessionSettingsScreen
import settings.SettingsScreen

class ScreenContentWrapper : (Composer, Int) -> Unit {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3, and it selects the render branch.
     */
    val kind: Int
    /**
     * A slot's meaning depends on kind: for example, subject is the NavHostController for kind 0
     * but a view model for kinds 2 and 3.
     */
    val subject: Any?
    val argument: Any?
    val modifier: Modifier2
    val extra: Any?
    val detail: Any?
    val callback: Function<*>
    /**
     * The handler slots also mix kinds: secondaryHandler holds an Int? count for kind 1 and a
     * SharedViewModel for kind 3. Only render's per-kind casts give them meaning.
     */
    val handler: Any?
    val secondaryHandler: Any?
    val tertiaryHandler: Any?
    val finalHandler: Any?
    val changed: Int
    /**
     * changed and defaultFlags are copied into every screen call, and changed gets its low bit set
     * first.
     */
    val defaultFlags: Int

    /**
     * Kind 0 layout: title goes to argument, params to extra and subtitle to detail. The five
     * callbacks fill callback, handler, secondaryHandler, tertiaryHandler and finalHandler in
     * parameter order.
     */
    constructor(
        navController: NavHostController,
        title: String,
        modifier: Modifier2,
        params: Alignment,
        subtitle: String,
        onBack: Function1<*, *>,
        onAction: Function1<*, *>,
        onSelect: Function1<*, *>,
        onClick: Function1<*, *>,
        onEdited: Function1<*, *>,
        changed: Int,
        defaultFlags: Int
    ) {
        this.kind = 0
        this.subject = navController
        this.argument = title
        this.modifier = modifier
        this.extra = params
        this.detail = subtitle
        this.callback = onBack
        this.handler = onAction
        this.secondaryHandler = onSelect
        this.tertiaryHandler = onClick
        this.finalHandler = onEdited
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * The kind 2 layout scatters its parameters. onClick lands in extra, onNavigate in callback
     * and sharedModel in finalHandler, while onEdited and onReset go to secondaryHandler and
     * tertiaryHandler, matching the casts in render's kind 2 branch.
     */
    constructor(
        modifier: Modifier2,
        sessionModel: SessionSettingsViewModel,
        onBack: Function0<*>,
        onNavigate: Function1<*, *>,
        onSelect: Function0<*>,
        onAction: Function1<*, *>,
        onClick: Function0<*>,
        sharedModel: SharedViewModel,
        onEdited: Function1<*, *>,
        onReset: Function1<*, *>,
        changed: Int,
        defaultFlags: Int
    ) {
        this.kind = 2
        this.modifier = modifier
        this.subject = sessionModel
        this.argument = onBack
        this.callback = onNavigate
        this.detail = onSelect
        this.handler = onAction
        this.extra = onClick
        this.finalHandler = sharedModel
        this.secondaryHandler = onEdited
        this.tertiaryHandler = onReset
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Kind 3 layout: the four callbacks after onBack go to detail, extra, callback and handler,
     * and sharedModel goes to secondaryHandler. onNavigate and onSelect go to tertiaryHandler and
     * finalHandler.
     */
    constructor(
        modifier: Modifier2,
        settingsModel: SettingsViewModel,
        onBack: Function0<*>,
        onEdit: Function0<*>,
        onSave: Function0<*>,
        onCancel: Function0<*>,
        onReset: Function0<*>,
        sharedModel: SharedViewModel,
        onNavigate: Function0<*>,
        onSelect: Function0<*>,
        changed: Int,
        defaultFlags: Int
    ) {
        this.kind = 3
        this.modifier = modifier
        this.subject = settingsModel
        this.argument = onBack
        this.detail = onEdit
        this.extra = onSave
        this.callback = onCancel
        this.handler = onReset
        this.secondaryHandler = sharedModel
        this.tertiaryHandler = onNavigate
        this.finalHandler = onSelect
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Kind 1 layout: onNavigate goes to callback and state to argument. count may be null, since
     * render reads it back as Int?.
     */
    constructor(
        modifier: Modifier2,
        event: KonfettiParams,
        onNavigate: Function1<*, *>,
        state: OpenSettingsAction,
        model: ConnectionState,
        list: List<*>,
        resolver: Resolver,
        count: Int?,
        instant: Instant,
        info: InfoState,
        changed: Int,
        defaultFlags: Int
    ) {
        this.kind = 1
        this.modifier = modifier
        this.subject = event
        this.callback = onNavigate
        this.argument = state
        this.detail = model
        this.extra = list
        this.handler = resolver
        this.secondaryHandler = count
        this.tertiaryHandler = instant
        this.finalHandler = info
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * The flags argument is unused. Every branch passes RecomposeFlags.update(changed or 1), so a
     * stored changed of 6 reaches it as 7, followed by the stored defaultFlags.
     */
    fun render(composer: Composer, flags: Int) {
        val changed = this.changed
        val finalHandler = this.finalHandler
        val tertiaryHandler = this.tertiaryHandler
        val secondaryHandler = this.secondaryHandler
        val handler = this.handler
        val callback = this.callback
        val detail = this.detail
        val extra = this.extra
        val argument = this.argument
        val subject = this.subject
        when (kind) {
            // Each cast here matches what the kind 0 constructor stored in that slot, so changing
            // one side without the other breaks this branch at runtime.
            0 -> Screens.NavHostForRoute(
                subject as NavHostController,
                argument as String,
                modifier,
                extra as Alignment,
                detail as String,
                callback as Function1<*, *>,
                handler as Function1<*, *>,
                secondaryHandler as Function1<*, *>,
                tertiaryHandler as Function1<*, *>,
                finalHandler as Function1<*, *>,
                composer,
                RecomposeFlags.update(changed or 1),
                defaultFlags
            )
            1 -> Screens.CounterContent(
                modifier,
                subject as KonfettiParams,
                callback as Function1<*, *>,
                argument as OpenSettingsAction,
                detail as ConnectionState,
                extra as List<*>,
                handler as Resolver,
                secondaryHandler as Int?,
                tertiaryHandler as Instant,
                finalHandler as InfoState,
                composer,
                RecomposeFlags.update(changed or 1),
                defaultFlags
            )
            // Arguments reach Content in the constructor's parameter order even though the slots
            // were filled out of order; for example, extra, which holds onClick, is passed
            // seventh.
            2 -> SessionSettingsScreen.Content(
                modifier,
                subject as SessionSettingsViewModel,
                argument as Function0<*>,
                callback as Function1<*, *>,
                detail as Function0<*>,
                handler as Function1<*, *>,
                extra as Function0<*>,
                finalHandler as SharedViewModel,
                secondaryHandler as Function1<*, *>,
                tertiaryHandler as Function1<*, *>,
                composer,
                RecomposeFlags.update(changed or 1),
                defaultFlags
            )
            else -> SettingsScreen.Content(
                modifier,
                subject as SettingsViewModel,
                argument as Function0<*>,
                detail as Function0<*>,
                extra as Function0<*>,
                callback as Function0<*>,
                handler as Function0<*>,
                secondaryHandler as SharedViewModel,
                tertiaryHandler as Function0<*>,
                finalHandler as Function0<*>,
                composer,
                RecomposeFlags.update(changed or 1),
                defaultFlags
            )
        }
    }

    /**
     * Invoking the object simply renders it, so it can be passed wherever a (Composer, Int) ->
     * Unit is expected.
     */
    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }
}

/*
 * Two-argument content lambda that draws either the session detail screen or the session list
 * screen, picked by kind, which only the constructors set. The first constructor sets kind 0 and
 * stores a SessionDetailViewModel, a MainViewModel and a Function2 content. The second sets kind 1
 * and stores a SessionListState, an os.h_2 source and a Function0 action in the same loosely typed
 * fields. render casts them back by kind and forwards all stored values with the composer; invoke
 * casts its two arguments and calls render.
 */
package app.sessiondetail

import app.model.SessionListState
import app.screens.SessionListScreen
import app.screens.SessionScreens
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import kotlin.jvm.internal.Lambda

class SessionScreenLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val modifier: t2.n_2
    /**
     * SessionDetailViewModel for kind 0, SessionListState for kind 1; the cast in render must
     * match the constructor used.
     */
    @JvmField val screenModel: Any?
    @JvmField val sharedViewModel: SharedViewModel
    /**
     * MainViewModel for kind 0, os.h_2 for kind 1.
     */
    @JvmField val source: Any?
    @JvmField val firstAction: Function0<*>
    @JvmField val secondAction: Function0<*>
    @JvmField val eventHandler: Function1<*, *>
    /**
     * Function2 content for kind 0, Function0 action for kind 1, so it is typed only as Function.
     */
    @JvmField val extraContent: Function<*>
    @JvmField val thirdAction: Function0<*>
    @JvmField val fourthAction: Function0<*>
    @JvmField val fifthAction: Function0<*>
    /**
     * Stored as given; render passes it with bit 0 forced on, so 6 becomes 7, while changedHigh
     * goes through h8.f_2.s0 without that bit.
     */
    @JvmField val changed: Int
    @JvmField val changedHigh: Int
    @JvmField val defaults: Int

    /**
     * Parameter order follows sessionDetailScreen's, with the composer and flag values supplied
     * later by render.
     */
    constructor(
        modifier: t2.n_2,
        viewModel: SessionDetailViewModel,
        sharedViewModel: SharedViewModel,
        mainViewModel: MainViewModel,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        eventHandler: Function1<*, *>,
        content: Function2<*, *, *>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>,
        fifthAction: Function0<*>,
        changed: Int,
        changedHigh: Int,
        defaults: Int,
    ) : super(2) {
        this.kind = 0
        this.modifier = modifier
        this.screenModel = viewModel
        this.sharedViewModel = sharedViewModel
        this.source = mainViewModel
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.eventHandler = eventHandler
        this.extraContent = content
        this.thirdAction = thirdAction
        this.fourthAction = fourthAction
        this.fifthAction = fifthAction
        this.changed = changed
        this.changedHigh = changedHigh
        this.defaults = defaults
    }

    /**
     * eventHandler comes before the actions and sharedViewModel near the end here, matching the
     * argument order SessionListScreen.render receives.
     */
    constructor(
        modifier: t2.n_2,
        listState: SessionListState,
        source: os.h_2,
        eventHandler: Function1<*, *>,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>,
        fifthAction: Function0<*>,
        sharedViewModel: SharedViewModel,
        extraAction: Function0<*>,
        changed: Int,
        changedHigh: Int,
        defaults: Int,
    ) : super(2) {
        this.kind = 1
        this.modifier = modifier
        this.screenModel = listState
        this.source = source
        this.eventHandler = eventHandler
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.thirdAction = thirdAction
        this.fourthAction = fourthAction
        this.fifthAction = fifthAction
        this.sharedViewModel = sharedViewModel
        this.extraContent = extraAction
        this.changed = changed
        this.changedHigh = changedHigh
        this.defaults = defaults
    }

    /**
     * The incoming changed parameter is ignored; both paths use the stored values.
     */
    fun render(composer: h2.l_2, changed: Int) {
        when (kind) {
            0 -> SessionScreens.sessionDetailScreen(
                modifier,
                screenModel as SessionDetailViewModel,
                sharedViewModel,
                source as MainViewModel,
                firstAction,
                secondAction,
                eventHandler,
                extraContent as Function2<*, *, *>,
                thirdAction,
                fourthAction,
                fifthAction,
                composer,
                h8.f_2.s0(this.changed or 1),
                h8.f_2.s0(changedHigh),
                defaults
            )
            else -> SessionListScreen.render(
                modifier,
                screenModel as SessionListState,
                source as os.h_2,
                eventHandler,
                firstAction,
                secondAction,
                thirdAction,
                fourthAction,
                fifthAction,
                sharedViewModel,
                extraContent as Function0<*>,
                composer,
                h8.f_2.s0(this.changed or 1),
                h8.f_2.s0(changedHigh),
                defaults
            )
        }
    }

    /**
     * p2 must be a Number; its value reaches render but is not used there.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                render(p1 as h2.l_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                render(p1 as h2.l_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}

/*
 * Runs one SearchAction against SearchSessionViewModel as a coroutine body. A Search logs the
 * keyword and hands UpdateSearchQuery to zr.c_2.p. An OpenSessionDetail2 navigates to that
 * session's detail and logs its id, and ClearSearch navigates with SelectionAction.toggle and logs
 * "Navigate Back". Every log map goes to h8.f_2.z with the view model's getMixPanelVM() value, and
 * any other action does nothing.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchActionHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchAction action;
    public final SearchSessionViewModel viewModel;

    public SearchActionHandler(SearchAction searchAction, SearchSessionViewModel searchSessionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = searchAction;
        this.viewModel = searchSessionViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((SearchActionHandler) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Fresh instance per invocation, carrying the same action and view model.
        return new SearchActionHandler(this.action, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        SearchAction action = this.action;
        if (action instanceof Search) {
            Search search = (Search) action;
            // Logging comes before the query job is handed off, so the keyword is already recorded
            // if that job later fails.
            Map<String, Object> mapOf = jp.e0_2.a1(new kotlin.Pair[]{new kotlin.Pair("Name", "Search Session"), new kotlin.Pair("Keyword", search.keyword)});
            h8.f_2.z(this.viewModel.getMixPanelVM(), mapOf);
            SearchSessionViewModel searchSessionViewModel = this.viewModel;
            zr.c_2.p(h8.e_2.m0(searchSessionViewModel), ls.m0_2.c, 0, new UpdateSearchQuery(searchSessionViewModel, search.keyword, null), 2);
        } else if (action instanceof OpenSessionDetail2) {
            OpenSessionDetail2 openSessionDetail2 = (OpenSessionDetail2) action;
            // Here the order is reversed: navigation first, then the log with "Session Id".
            this.viewModel.navigate(new NavigateToDetail(openSessionDetail2.id));
            Map<String, Object> mapOf = jp.e0_2.a1(new kotlin.Pair[]{new kotlin.Pair("Name", "Navigate To Detail"), new kotlin.Pair("Session Id", openSessionDetail2.id)});
            h8.f_2.z(this.viewModel.getMixPanelVM(), mapOf);
        } else if (ne.g_2.u(action, ClearSearch.INSTANCE)) {
            this.viewModel.navigate(SelectionAction.toggle);
            Map<String, Object> mapOf = sc.a.D0(new kotlin.Pair("Name", "Navigate Back"));
            h8.f_2.z(this.viewModel.getMixPanelVM(), mapOf);
        }
        // Returns Unit without suspending on every path.
        return Unit.INSTANCE;
    }
}

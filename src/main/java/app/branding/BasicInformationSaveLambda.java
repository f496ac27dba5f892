/*
 * Marks the basic-information view model as saving, then logs an "Edit Session" click with the
 * session name, client name and session id. It runs as a suspend lambda whose receiver is a
 * FlowCollector. create rebuilds the instance with the same captured view model and strings, and
 * invoke runs the body once without suspending. The flag is set before logging, so saving already
 * reads true when the analytics call runs.
 */
package app.branding;

import app.collections.MapFactory;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BasicInformationSaveLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasicInformationViewModel viewModel;
    public final String sessionName;
    public final String clientName;
    /**
     * Goes into the payload as given; only clientName gets a substitute when null.
     */
    public final String sessionId;

    public BasicInformationSaveLambda(BasicInformationViewModel basicInformationViewModel, String str, String str2, String str3, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = basicInformationViewModel;
        this.sessionName = str;
        this.clientName = str2;
        this.sessionId = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BasicInformationSaveLambda(this.viewModel, this.sessionName, this.clientName, this.sessionId, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        BasicInformationViewModel basicInformationViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = basicInformationViewModel.saving;
        // Retry until the saving flag is set atomically
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), Boolean.TRUE));
        String str = this.sessionName;
        String str2 = this.clientName;
        // A null client name is logged as an empty string. sessionName and sessionId get no such
        // substitute, so they can reach the map as null.
        if (str2 == null) {
            str2 = "";
        }
        String str3 = this.sessionId;
        // Four fixed keys; e.g. name "Gala", client null, id "s1" logs Name=Edit Session, Session
        // Name=Gala, Client Name= (empty), Session ID=s1.
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair("Name", "Edit Session");
        pairArr[1] = new Pair("Session Name", str);
        pairArr[2] = new Pair("Client Name", str2);
        pairArr[3] = new Pair("Session ID", str3);
        Map mapOf = MapFactory.mapOf(pairArr);
        ComposeHelpersKt.trackActionClick(basicInformationViewModel.logger, mapOf);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The collector argument is cast for create but not read by the body.
        return ((BasicInformationSaveLambda) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

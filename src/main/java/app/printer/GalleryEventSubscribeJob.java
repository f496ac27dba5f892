/*
 * Subscribes the CentrifugeManager's socket to the channel for one event name and starts
 * collecting it. Items go straight to an EventIdHandler, with no IndexedFlow step, and failures go
 * to a SyncFailureLogger. create copies the owner and event name and stores the scope, and invoke
 * runs the new job at once. The manager's socket must already be set.
 */
package app.printer;

import app.camera.connect.Flows;
import kotlin.coroutines.Continuation;
import app.profile.SyncFailureLogger;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import converter.ConverterFactory;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import flow.ActionFlow;
import flow.CollectFlow;
import flow.SourceFlow;

import websocket.WebSocketClient;

public final class GalleryEventSubscribeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final CentrifugeManager owner;
    public final String eventName;

    public GalleryEventSubscribeJob(CentrifugeManager owner, String eventName, Continuation continuation) {
        super(2, continuation);

        this.owner = owner;
        this.eventName = eventName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GalleryEventSubscribeJob job = new GalleryEventSubscribeJob(this.owner, this.eventName, continuation);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GalleryEventSubscribeJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons  s = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;
        CentrifugeManager owner = this.owner;

        WebSocketClient centrifuge = owner.centrifuge;
        // Without a socket the job throws before anything is subscribed.
        if(centrifuge == null) {
            throw new IllegalArgumentException("need call connect first".toString());
        }

        // For example, event name "abc" gives the channel "socket_event_abc".
        String channel = "socket_event_" + this.eventName;

        SourceFlow source = ConverterFactory.subscribeFlow(centrifuge, channel);
        // The handler gets the owner and scope, so it can reach the manager's state and launch
        // further work in the same scope.
        ActionFlow transformed = Flows.transform(new EventIdHandler(owner, scope, null), source);
        SyncFailureLogger logger = new SyncFailureLogger(14, null);
        CollectFlow collectFlow = new CollectFlow(transformed, logger);

        // Collection is handed to launchCollect in the stored scope, and the body returns Unit
        // without suspending.
        Flows.launchCollect(collectFlow, scope);


        return Unit.INSTANCE;
    }

}

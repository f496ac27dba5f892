/*
 * Subscribes a PrinterClient's socket to the fixed "publication" channel and starts collecting it.
 * Items go through an IndexedFlow and then a PublicationSubscriber, and failures go to a
 * SyncFailureLogger. create copies the client into a fresh job and stores the scope, and invoke
 * runs that job at once. ConnectClientJob must have stored the socket client first, otherwise the
 * job throws IllegalArgumentException.
 */
package app.printer;

import android.util.Log;

import com.torneto.service.centrifuge.PrinterClient;
import com.torneto.service.centrifuge.PublicationSubscriber;

import app.camera.connect.Flows;
import kotlin.coroutines.Continuation;
import app.profile.SyncFailureLogger;
import app.sync2.IndexedFlow;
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

public final class PublicationSubscribeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final PrinterClient client;

    public PublicationSubscribeJob(PrinterClient client, Continuation continuation) {
        super(2, continuation);

        this.client = client;
    }

    /** The call shape of PrinterClient, which runs the job itself (see PrinterClientJobs.kt). */
    public PublicationSubscribeJob(PrinterClient client) {
        this(client, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PublicationSubscribeJob job = new PublicationSubscribeJob(this.client, continuation);
        // invokeSuspend reads this stored scope both for the subscriber and for launching the
        // collection.
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PublicationSubscribeJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons  s = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;
        PrinterClient client = this.client;

        WebSocketClient centrifuge = client.client;
        // The socket client is read once here, and the same instance is subscribed below.
        if(centrifuge == null) {
            throw new IllegalArgumentException("need call connect first".toString());
        }

        Log.d("PrinterClient", "connectPublication occured");
        // Unlike the gallery and event jobs, the channel name is constant and takes no parameter.
        SourceFlow source = ConverterFactory.subscribeFlow(centrifuge, "publication");
        IndexedFlow indexed = new IndexedFlow(source, 11);
        // The subscriber is given the scope and client, so it can act on the same PrinterClient.
        ActionFlow transformed = Flows.transform(new PublicationSubscriber(scope, client, null), indexed);
        SyncFailureLogger logger = new SyncFailureLogger(15, null);
        // The body returns Unit right after launchCollect and never suspends.
        Flows.launchCollect(new CollectFlow(transformed, logger), scope);

        return Unit.INSTANCE;
    }
}

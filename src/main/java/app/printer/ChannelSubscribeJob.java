/*
 * Coroutine body that subscribes a PrinterClient's socket to one named channel and starts
 * collecting it. Each incoming item goes through a PrinterFetchLambda, and failures go to a
 * SyncFailureLogger. create copies the client and channel into a fresh job and stores the scope,
 * and invoke runs that new job's invokeSuspend with Unit. The client's socket must already exist,
 * and ConnectClientJob is what sets it.
 */
package app.printer;

import android.util.Log;

import com.torneto.service.centrifuge.PrinterClient;
import com.torneto.service.centrifuge.PrinterFetchLambda;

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

public final class ChannelSubscribeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final PrinterClient client;
    public final String channel;

    public ChannelSubscribeJob(PrinterClient client, String channel, Continuation continuation) {
        super(2, continuation);

        this.client = client;
        this.channel = channel;
    }

    /** The call shape of PrinterClient, which runs the job itself (see PrinterClientJobs.kt). */
    public ChannelSubscribeJob(PrinterClient client, String channel) {
        this(client, channel, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChannelSubscribeJob job = new ChannelSubscribeJob(this.client, this.channel, continuation);
        // invokeSuspend casts this stored value to CoroutineScope and uses it both for the fetch
        // lambda and for launching the collection.
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChannelSubscribeJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons  s = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before any work, so nothing is subscribed when the coroutine
        // resumes with a failure.
        ComposeHelpersKt.throwIfFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;
        PrinterClient client = this.client;

        WebSocketClient centrifuge = client.client;
        // Precondition: calling this before the socket client is stored fails with
        // IllegalArgumentException, and no subscription is made.
        if(centrifuge == null) {
            throw new IllegalArgumentException("need call connect first".toString());
        }

        Log.d("PrinterClient", "startSubscribe: clientInstance obtained");
        String dumpChannel = this.channel;


        ActionFlow transformed;
        SyncFailureLogger logger;
        CollectFlow collectFlow;

        SourceFlow source = ConverterFactory.subscribeFlow(centrifuge, dumpChannel);


        // The fetch lambda receives the client, its socket and the scope, so it can act on the
        // same connection the channel came from.
        transformed = Flows.transform(new PrinterFetchLambda(client, centrifuge, scope, null), source);
        logger = new SyncFailureLogger(16, null);
        collectFlow = new CollectFlow(transformed, logger);
        Flows.launchCollect(collectFlow, scope);


        // The body never suspends: it returns Unit as soon as the collection has been handed to
        // launchCollect.
        return Unit.INSTANCE;
    }
}

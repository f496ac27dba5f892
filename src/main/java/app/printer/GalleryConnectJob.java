/*
 * Subscribes the CentrifugeManager's socket to one gallery's channel and starts collecting it.
 * Items pass through an IndexedFlow, then a GalleryNameFilter, with failures going to a
 * SyncFailureLogger. create copies the owner and gallery id and stores the scope, and invoke runs
 * the new job at once. The manager's socket must exist first, otherwise the job throws
 * IllegalArgumentException.
 */
package app.printer;

import app.camera.connect.Flows;
import kotlin.coroutines.Continuation;
import app.sync2.IndexedFlow;
import app.profile.SyncFailureLogger;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import converter.ConverterFactory;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import flow.ActionFlow;
import flow.CollectFlow;
import flow.SourceFlow;

import app.util2.ComposeHelpersKt;

import websocket.WebSocketClient;

public final class GalleryConnectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final CentrifugeManager owner;
    public final String galleryId;

    public GalleryConnectJob(CentrifugeManager owner, String galleryId, Continuation continuation) {
        super(2, continuation);

        this.owner = owner;
        this.galleryId = galleryId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GalleryConnectJob job = new GalleryConnectJob(this.owner, this.galleryId, continuation);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GalleryConnectJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons  s = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;
        CentrifugeManager owner = this.owner;

        WebSocketClient centrifuge = owner.centrifuge;
        if(centrifuge == null) {
            throw new IllegalArgumentException("need call connect first".toString());
        }

        // A new Gson is made on each run and given to the filter for this subscription only.
        com.google.gson.Gson gson = new com.google.gson.Gson();

        String dump = this.galleryId;

        // Channel names follow the gallery id, for example "42" gives "socket_gallery_42"; a null
        // id gives "socket_gallery_null" through string concatenation.
        String channel = "socket_gallery_" + dump;

        SourceFlow source = ConverterFactory.subscribeFlow(centrifuge, channel);

        // The same IndexedFlow argument, 11, is used by PublicationSubscribeJob.
        IndexedFlow indexed = new IndexedFlow(source, 11);
        // The filter is given the gallery id, so it can tell which gallery the items belong to.
        ActionFlow transformed = Flows.transform(new GalleryNameFilter(gson, owner, dump, null), indexed);
        SyncFailureLogger logger = new SyncFailureLogger(13, null);
        CollectFlow collectFlow = new CollectFlow(transformed, logger);
        // The body does not suspend; it returns Unit right after handing the collection to
        // launchCollect in the stored scope.
        Flows.launchCollect(collectFlow, scope);


        return Unit.INSTANCE;
    }

}

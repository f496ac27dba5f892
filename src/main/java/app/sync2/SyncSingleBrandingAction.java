/*
 * Coroutine step that ignores its user argument and builds the single-branding sync chain. A
 * FetchBrandingAction for the captured key is tagged "syncSingleBranding", and each fetched
 * response is flat-mapped first through BrandingEmitter, then through BrandingProfileSave. The
 * result is wrapped with MultiStateSuspendLambda(27) in an os.b0_2, and create copies owner and
 * key into each new instance.
 */
package app.sync2;

import kotlinx.coroutines.flow.Flow;
import app.camera.connect.Flows;
import app.continuation.MultiStateSuspendLambda;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncSingleBrandingAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final AppRepository owner;
    public final String key;

    public SyncSingleBrandingAction(AppRepository appRepository, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = appRepository;
        this.key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationVar) {
        return new SyncSingleBrandingAction(owner, key, continuationVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncSingleBrandingAction) create((UserEntity) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        Flow emitter = ActionCardComponents.taggedCall("syncSingleBranding", new FetchBrandingAction(owner, key));
        // BrandingEmitter casts each element to BrandingResponse, so the fetch flow it maps must
        // yield that type or the cast throws.
        Flow brandingFlow = Flows.flatMap(new BrandingEmitter(null), emitter);

        Flow flow = Flows.flatMap(new BrandingProfileSave(owner), brandingFlow);

        MultiStateSuspendLambda lambda = new MultiStateSuspendLambda(27);
        return new os.b0_2(flow, lambda);

    }
}

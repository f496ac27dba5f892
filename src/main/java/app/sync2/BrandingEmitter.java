/*
 * Coroutine step that takes a BrandingResponse and returns an os.k_2 wrapping a SaveBrandingAction
 * built from it. SyncSingleBrandingAction uses it, with a null continuation, as the mapper over
 * its fetched branding flow.
 */
package app.sync2;

import com.torneto.service.api.response.BrandingResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandingEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and holds the response for the single invokeSuspend run of that
     * instance.
     */
    public Object response;

    public BrandingEmitter(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object response, kotlin.coroutines.Continuation continuationVar) {
        BrandingEmitter emitter = new BrandingEmitter(continuationVar);
        emitter.response = response;
        return emitter;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // Casting to BrandingResponse here makes a wrong element type fail before any work begins.
        return ((BrandingEmitter) create((BrandingResponse) response, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        BrandingResponse brandingResponse = (BrandingResponse) this.response;
        SaveBrandingAction saveBranding = new SaveBrandingAction(brandingResponse);
        return new os.k_2(saveBranding);
    }
}

package app.sync2;

import com.torneto.service.api.response.BrandingResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Maps each BrandingResponse to a new SaveBrandingAction; the response is the only per-call state.
 */
public final class BrandingEmitter extends op.h_2 implements Function2 {
    public Object response;

    public BrandingEmitter(mp.e_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final mp.e_2 create(Object response, mp.e_2 continuationVar) {
        // A fresh instance per call keeps one response from overwriting another.
        BrandingEmitter emitter = new BrandingEmitter(continuationVar);
        emitter.response = response;
        return emitter;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // The cast runs before create, so any other type fails here with ClassCastException.
        return ((BrandingEmitter) create((BrandingResponse) response, (mp.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        BrandingResponse brandingResponse = (BrandingResponse) this.response;
        SaveBrandingAction saveBranding = new SaveBrandingAction(brandingResponse, null);
        return new os.k_2(saveBranding);
    }
}

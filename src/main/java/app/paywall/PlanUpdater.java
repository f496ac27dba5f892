/*
 * Maps each CloudStorageEntity it receives to a CloudStorageState and stores the result in the
 * PaywallViewModel's offers state flow. create keeps the entity, which may be null, in L$0.
 * invokeSuspend converts it to a CloudStorage, picks a state subtype from its type string and
 * writes the result with a compare-and-set loop. A null entity or an unrecognised type leaves
 * UnknownStorage, and the block finishes without suspending.
 */
package app.paywall;

import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel;
import com.torneto.service.local.entity.CloudStorageEntity;

import app.constants.CloudStorage;
import kotlin.coroutines.Continuation;
import app.subscription2.CloudStorageState;
import app.subscription2.FreeStorage;
import app.subscription2.IndieStorage;
import app.subscription2.ProStorage;
import app.subscription2.StudioStorage;
import app.subscription2.UnknownStorage;
import app.util2.ActionCardComponents;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlanUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CloudStorageEntity passed to create; it may be null.
     */
    public Object L$0;
    public final PaywallViewModel this$0;

    public PlanUpdater(PaywallViewModel paywallViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = paywallViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        Object obj2;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        CloudStorageEntity cloudStorageEntity = (CloudStorageEntity) this.L$0;
        // A null entity skips the conversion, so cloudStorage stays null and the default below
        // stands.
        CloudStorage cloudStorage = cloudStorageEntity != null ? ActionCardComponents.toCloudStorage(cloudStorageEntity) : null;
        // Default result, kept when there is no entity or its type matches none of the four cases.
        CloudStorageState cloudStorageState = UnknownStorage.INSTANCE;
        PaywallViewModel paywallViewModel = this.this$0;
        if (cloudStorage != null) {
            // pick the state for the stored plan; unknown plans keep the default
            switch (cloudStorage.type) {
                case "studio":
                    cloudStorageState = new StudioStorage(cloudStorage);
                    break;
                case "pro":
                    cloudStorageState = new ProStorage(cloudStorage);
                    break;
                case "free":
                    cloudStorageState = new FreeStorage(cloudStorage);
                    break;
                case "indie":
                    cloudStorageState = new IndieStorage(cloudStorage);
                    break;
                default:
                    break;
            }
        }
        MutableStateFlow flow = paywallViewModel.getOffers();
        // The loop retries compareAndSet until it succeeds, so the new state replaces whatever the
        // flow holds even if another writer changes it between the read and the write.
        do {
            obj2 = flow.getValue();
        } while (!flow.compareAndSet(obj2, cloudStorageState));
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        PlanUpdater updater = new PlanUpdater(this.this$0, continuation2);
        updater.L$0 = obj;
        return updater;
    }

    public final Object invoke(Object obj, Object continuation2) {
        return ((PlanUpdater) create((CloudStorageEntity) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}

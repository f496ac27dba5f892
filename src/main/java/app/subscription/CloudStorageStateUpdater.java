/*
 * Turns each cloud-storage entity into a CloudStorageState and publishes it into the view model's
 * billingState flow. A collector calls invoke with the entity, which may be null. invoke makes a
 * fresh instance through create, which stores the entity in cloudStorage, and then runs
 * invokeSuspend straight away. invokeSuspend never suspends and returns Unit. The entity is
 * converted with ActionCardComponents.toCloudStorage, its type string picks the storage tier, and
 * the result replaces whatever billingState held before.
 */
package app.subscription;

import app.constants.CloudStorage;
import app.subscription2.CloudStorageState;
import app.subscription2.FreeStorage;
import app.subscription2.IndieStorage;
import app.subscription2.ProStorage;
import app.subscription2.StorageError;
import app.subscription2.StudioStorage;
import app.subscription2.UnknownStorage;
import app.util2.ActionCardComponents;
import com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel;
import com.torneto.service.local.entity.CloudStorageEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.util2.ComposeHelpersKt;

public final class CloudStorageStateUpdater extends SuspendLambda implements Function2<CloudStorageEntity, Continuation<? super Unit>, Object> {

    /**
     * Holds the entity for this run only. It is typed Object because create receives it untyped
     * and invokeSuspend casts it back.
     */
    public Object cloudStorage;

    public final SubscriptionPlanViewModel viewModel;


    public CloudStorageStateUpdater(SubscriptionPlanViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CloudStorageStateUpdater updater = new CloudStorageStateUpdater(viewModel, continuation);
        updater.cloudStorage = obj;
        return updater;
    }

    @Override
    public final Object invoke(CloudStorageEntity cloudStorage, Continuation continuation) {
        return ((CloudStorageStateUpdater) this.create(cloudStorage, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CloudStorageState cloudStorageState;
        CloudStorage st;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result carries a failure, so a failed resume never reaches the
        // mapping below.
        ComposeHelpersKt.throwIfFailure(result);
        CloudStorageEntity cloudStorage = (CloudStorageEntity) this.cloudStorage;
        if (cloudStorage != null) {
            st = ActionCardComponents.toCloudStorage(cloudStorage);
        } else {
            st = null;
        }

        SubscriptionPlanViewModel viewModel = this.viewModel;

        // A null entity gives UnknownStorage. StorageError is kept for an entity whose type is
        // none of the four known strings; for example, type "team" gives StorageError("No cloud
        // storage type").
        if (st != null) {
            String status = st.type;
            // A String switch matches with equals, so it is case-sensitive and "Pro" falls to
            // default. A null type throws NullPointerException here.
            switch (status) {
                case "indie":
                    cloudStorageState = new IndieStorage(st);
                    break;
                case "free":
                    cloudStorageState = new FreeStorage(st);
                    break;
                case "pro":
                    cloudStorageState = new ProStorage(st);
                    break;
                case "studio":
                    cloudStorageState = new StudioStorage(st);
                    break;
                default:
                    cloudStorageState = new StorageError("No cloud storage type");
            }
        } else {
            cloudStorageState = UnknownStorage.INSTANCE;
        }

        MutableStateFlow flow = viewModel.billingState;
        CloudStorageState current;
        // Re-reads the current value and retries until no other writer changed it in between, so
        // the new state always replaces the old one whatever it was.
        do {
            current = (CloudStorageState) flow.getValue();
        } while (!flow.compareAndSet(current, cloudStorageState));
        return Unit.INSTANCE;
    }

}

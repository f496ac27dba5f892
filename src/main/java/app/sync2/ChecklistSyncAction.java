/*
 * Coroutine step that, for a given user, builds the checklist sync flow. The fetch from
 * UserChecklistFetch is tagged "syncChecklist" and paired with the user in a UserIndexedFlow. Each
 * item is then flat-mapped through ChecklistSave, and the result is wrapped with a
 * SyncPipelineStep in an os.b0_2. Each create call yields a new instance holding the user and the
 * shared repository.
 */
package app.sync2;

import kotlinx.coroutines.flow.Flow;
import app.camera.connect.Flows;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChecklistSyncAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written by create before invokeSuspend runs, and read back there as a UserEntity.
     */
    public Object user;

    public final UserRepositoryImpl repository;

    public ChecklistSyncAction(UserRepositoryImpl repositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repositoryImpl;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object user, kotlin.coroutines.Continuation continuationVar) {
        ChecklistSyncAction checklistSync = new ChecklistSyncAction(repository, continuationVar);
        checklistSync.user = user;
        return checklistSync;
    }

    @Override
    public final Object invoke(Object user, Object continuation) {
        return ((ChecklistSyncAction) create((UserEntity) user, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        UserEntity userEntity = (UserEntity) this.user;
        UserChecklistFetch checklistFetch = new UserChecklistFetch(repository);
        Flow emitter = ActionCardComponents.taggedCall("syncChecklist", checklistFetch);
        // Order matters: fetch, then attach the user, then save, then wrap, since each stage wraps
        // the flow built by the step before it.
        UserIndexedFlow userflow = new UserIndexedFlow(emitter, userEntity, 1);
        Flow checklistFlow = Flows.flatMap(new ChecklistSave(repository), userflow);
        SyncPipelineStep pipeline = new SyncPipelineStep(1);
        return new os.b0_2(checklistFlow, pipeline);
    }
}

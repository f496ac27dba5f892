/*
 * Turns each checklist entity it receives into an onboarding state and publishes it into the view
 * model's checklist state flow. The coroutine machinery calls create once per received value. That
 * builds a fresh instance with the shared view model and stores the entity in a field. invoke then
 * runs invokeSuspend on that instance immediately. The body never suspends: it builds the state,
 * then retries a compare-and-set on the flow until the write lands.
 */
package checklist;

import android.util.Log;

import onboarding.OnboardingData;

import com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel;
import com.torneto.service.local.entity.ChecklistEntity;

import app.subscription2.ChecklistState;
import app.subscription2.OnboardingState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChecklistObserverAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value handed to create. invokeSuspend reads it back as a ChecklistEntity, and it
     * may be null.
     */
    public Object checklistEntity;
    public final ChecklistViewModel viewModel;

    public ChecklistObserverAction(ChecklistViewModel checklistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checklistViewModel;
    }

    @Override
    public final Continuation create(Object checklistEntity, Continuation continuation) {
        ChecklistObserverAction observerAction = new ChecklistObserverAction(viewModel, continuation);
        observerAction.checklistEntity = checklistEntity;
        return observerAction;
    }

    @Override
    public final Object invoke(Object entity, Object continuation) {
        return ((ChecklistObserverAction) create(
            (ChecklistEntity) entity,
            (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        ChecklistEntity checklistEntity = (ChecklistEntity) this.checklistEntity;
        OnboardingData data = null;
        // A null entity leaves data null, so null is what gets written to the flow.
        if (checklistEntity != null) {
            Object defaultData = OnboardingData.DEFAULT;
            checklistEntity.getOnboarding();
            data = new OnboardingData(checklistEntity.getOnboarding());
        }
        OnboardingState state = data != null ? new OnboardingState(data) : null;
        Log.d("ChecklistViewModel", "observeLiveChecklist fetching...");
        MutableStateFlow checklistState = viewModel.checklistState;
        // Loops because compareAndSet fails if another writer changed the flow between getValue
        // and the swap. The new value does not depend on the old one, so each retry simply rereads
        // and tries again.
        while (true) {
            Object value = checklistState.getValue();
            ChecklistState current = (ChecklistState) value;
            Log.d(
                "ChecklistViewModel",
                "observeLiveChecklist updating... " + state);
            if (checklistState.compareAndSet(value, state)) {
                return Unit.INSTANCE;
            }
        }
    }
}

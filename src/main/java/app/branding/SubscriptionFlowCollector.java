/*
 * Copies each SubscriptionState passed to invoke into viewModel.selectedPhoto.
 * BrandingErrorHandler's branch 0 overwrites the same flow with a BillingError or null when a
 * failure occurs. invoke makes a new instance per value, stores the value in subscriptionState and
 * runs the body at once. The body prints to standard output and then swaps the value in.
 */
package app.branding;

import app.billing.SubscriptionState;
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value handed to create for this run; null is accepted and stored as null.
     */
    public Object subscriptionState;
    public final BrandingAlbumViewModel viewModel;

    public SubscriptionFlowCollector(BrandingAlbumViewModel brandingAlbumViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = brandingAlbumViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SubscriptionFlowCollector subscriptionFlowCollector = new SubscriptionFlowCollector(this.viewModel, continuation);
        subscriptionFlowCollector.subscriptionState = obj;
        return subscriptionFlowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionFlowCollector) create((SubscriptionState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        SubscriptionState subscriptionState = (SubscriptionState) this.subscriptionState;
        System.out.println((Object) ("BrandingViewModel _rcHelper.activeSubscriptionFlow " + subscriptionState));
        // Compare-and-set retry loop. The second println runs on every attempt, so a contended
        // update prints more than once, and the old value is read only to be cast.
        while (true) {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = viewModel.selectedPhoto;
            Object value = mutableStateFlow.getValue();
            SubscriptionState subscriptionState2 = (SubscriptionState) value;
            System.out.println((Object) ("BrandingViewModel activeSubscriptionFlow " + subscriptionState));
            if (mutableStateFlow.compareAndSet(value, subscriptionState)) {
                return Unit.INSTANCE;
            }
        }
    }
}

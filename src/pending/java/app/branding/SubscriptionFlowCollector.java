package app.branding;

import app.billing.SubscriptionState;
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores each SubscriptionState it receives into viewModel.selectedPhoto.
 */
public final class SubscriptionFlowCollector extends op.h_2 implements Function2 {
    public Object subscriptionState;
    public final BrandingAlbumViewModel viewModel;

    public SubscriptionFlowCollector(BrandingAlbumViewModel brandingAlbumViewModel, mp.e_2 continuation) {
        super(2, continuation);
        this.viewModel = brandingAlbumViewModel;
    }

    /**
     * The emitted value is kept in subscriptionState for invokeSuspend to read.
     */
    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        SubscriptionFlowCollector subscriptionFlowCollector = new SubscriptionFlowCollector(this.viewModel, continuation);
        subscriptionFlowCollector.subscriptionState = obj;
        return subscriptionFlowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionFlowCollector) create((SubscriptionState) obj, (mp.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        SubscriptionState subscriptionState = (SubscriptionState) this.subscriptionState;
        System.out.println((Object) ("BrandingViewModel _rcHelper.activeSubscriptionFlow " + subscriptionState));
        // The loop ends only when j returns true. The value read is handed back to j and is
        // otherwise unused, so the new state replaces it whatever it was.
        while (true) {
            os.f2_2 mutableStateFlow = viewModel.selectedPhoto;
            Object value = mutableStateFlow.getValue();
            SubscriptionState subscriptionState2 = (SubscriptionState) value;
            System.out.println((Object) ("BrandingViewModel activeSubscriptionFlow " + subscriptionState));
            if (mutableStateFlow.j(value, subscriptionState)) {
                return Unit.INSTANCE;
            }
        }
    }
}

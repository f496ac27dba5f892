/*
 * Takes a Pair of the current User and a data.SubscriptionState and prints both to standard
 * output. It returns a new os.b0_2 built from an os.k_2, which wraps a PremiumStatusLogCoroutine
 * for the view model, and a MultiStateSuspendLambda created with 11 and null. invoke makes a fresh
 * instance per pair, so each pair gets its own userAndSubscription.
 */
package app.branding;

import app.constants.User;
import data.SubscriptionState;
import app.continuation.MultiStateSuspendLambda;
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserSubscriptionCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Pair given to create. Non-null elements of the wrong types, anything but a User first
     * and a data.SubscriptionState second, make the casts throw ClassCastException.
     */
    public Object userAndSubscription;
    public final BrandingAlbumViewModel viewModel;

    public UserSubscriptionCombiner(BrandingAlbumViewModel brandingAlbumViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = brandingAlbumViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UserSubscriptionCombiner userSubscriptionCombiner = new UserSubscriptionCombiner(this.viewModel, continuation);
        userSubscriptionCombiner.userAndSubscription = obj;
        return userSubscriptionCombiner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserSubscriptionCombiner) create((kotlin.Pair) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        kotlin.Pair pair = (kotlin.Pair) this.userAndSubscription;
        User user = (User) pair.a;
        SubscriptionState subscriptionState = (SubscriptionState) pair.b;
        System.out.println((Object) ("Processing currentUser: " + user + " and activeSubscriptionState: " + subscriptionState));
        // The returned object is built only from viewModel; the user and subscription reach
        // nothing beyond the printed line.
        os.k_2 flow = new os.k_2(new PremiumStatusLogCoroutine(this.viewModel, null));
        MultiStateSuspendLambda handler = new MultiStateSuspendLambda(11, null);
        return new os.b0_2(flow, handler);
    }
}

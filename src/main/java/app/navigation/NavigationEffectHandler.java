/*
 * Turns an Identifiable destination into a NavController route. create stores the value it is
 * given as destination, so each destination gets its own instance. invokeSuspend then maps it:
 * NavAlbumDetails to session_detail/<id>, NavEditBranding to settings/profile/edit_branding/<id>,
 * SingletonRoute.Primary to settings/profile/branding, and SingletonRoute.Secondary to
 * create_session. Any other destination navigates nowhere.
 */
package app.navigation;

import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import routing.NavExtensions;

public final class NavigationEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create, and read once in invokeSuspend.
     */
    public Object destination;
    public final NavController navController;

    public NavigationEffectHandler(NavController navController, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavigationEffectHandler navigationEffectHandler = new NavigationEffectHandler(this.navController, continuation);
        navigationEffectHandler.destination = obj;
        return navigationEffectHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the scope-based effects, the first argument here is the destination itself, not a
        // CoroutineScope.
        return ((NavigationEffectHandler) create((Identifiable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        Identifiable identifiable = (Identifiable) this.destination;
        // For example, a NavAlbumDetails with id abc navigates to session_detail/abc.
        boolean z = identifiable instanceof NavAlbumDetails;
        if (z) {
            String str = ((NavAlbumDetails) identifiable).id;
            Intrinsics.checkNotNullParameter(str, "sessionId");
            NavExtensions.navigate$default(navController, "session_detail/".concat(str), null, 6);
        } else if (identifiable instanceof NavEditBranding) {
            // A NavEditBranding with id b7 navigates to settings/profile/edit_branding/b7.
            String str2 = ((NavEditBranding) identifiable).id;
            Intrinsics.checkNotNullParameter(str2, "id");
            NavExtensions.navigate$default(navController, "settings/profile/edit_branding/".concat(str2), null, 6);
        } else if (Intrinsics.areEqual(identifiable, SingletonRoute.Primary)) {
            NavExtensions.navigate$default(navController, "settings/profile/branding", null, 6);
        } else if (Intrinsics.areEqual(identifiable, SingletonRoute.Secondary)) {
            NavExtensions.navigate$default(navController, "create_session", null, 6);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine step that, given a user, starts a branding creation. It ignores the incoming user,
 * builds a BrandingCreator from the seven values captured at construction, hands it to
 * ActionCardComponents.taggedCall under the "createBranding" tag and returns that result. create
 * copies the captured values into a fresh instance for each run, and invoke chains create and
 * invokeSuspend.
 */
package app.sync2;

import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandingCreateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final AppRepository owner;

    public final String tagline;
    public final String fontName;
    public final String secondaryColor;
    public final String primaryColor;
    public final File logo;
    public final String brandingName;

    /**
     * The arity 2 passed to super matches the two parameters of invoke: the user and the
     * continuation.
     */
    public BrandingCreateAction(AppRepository appRepository, String brandingName, String primaryColor, String secondaryColor, String fontName, String tagline, File logo, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = appRepository;
        this.brandingName = brandingName;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.fontName = fontName;
        this.tagline = tagline;
        this.logo = logo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationVar) {
        return new BrandingCreateAction(owner, brandingName, primaryColor, secondaryColor, fontName, tagline, logo, continuationVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UserEntity or the cast throws ClassCastException, even
        // though create then discards it.
        return ((BrandingCreateAction) create((UserEntity) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        BrandingCreator bc = new BrandingCreator(owner, brandingName, primaryColor, secondaryColor, fontName, tagline, logo);
        return ActionCardComponents.taggedCall("createBranding", bc);
    }
}

/*
 * Suspend lambda that, for each UserEntity it receives, returns the flow
 * ActionCardComponents.namedFlow builds for "updateBranding" around a BrandingUpdate. The entity
 * is ignored. The repository, the six brand strings, the logo File and the isDefault flag captured
 * at construction are forwarded unchanged.
 */
package app.sync2;

import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BrandingLambda extends SuspendLambda implements Function2<UserEntity, Continuation<? super Unit>, Object> {
    public final String $brandColor;
    public final String $brandFont;
    public final String $brandLogo;
    public final String $brandName;
    public final String $brandSlogan;
    public final String $brandUrl;
    public final boolean $isDefault;
    public final File $logoFile;
    public final AppRepository $repository;

    public BrandingLambda(AppRepository appRepository, String str, String str2, String str3, String str4, String str5, String str6, File file, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$repository = appRepository;
        this.$brandName = str;
        this.$brandLogo = str2;
        this.$brandColor = str3;
        this.$brandFont = str4;
        this.$brandUrl = str5;
        this.$brandSlogan = str6;
        this.$logoFile = file;
        this.$isDefault = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Six String parameters sit side by side here and in the BrandingUpdate call, so a swapped
        // pair still compiles. Keep the order name, logo, color, font, url, slogan in both places.
        return new BrandingLambda(this.$repository, this.$brandName, this.$brandLogo, this.$brandColor, this.$brandFont, this.$brandUrl, this.$brandSlogan, this.$logoFile, this.$isDefault, continuation);
    }

    @Override
    public final Object invoke(UserEntity userEntity, Continuation<? super Unit> continuation) {
        return ((BrandingLambda) create(userEntity, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result carries a failure; otherwise the Unit passed in by invoke
        // is not used. No call below receives the continuation, so the body finishes without
        // suspending.
        ResultKt.throwOnFailure(obj);
        return ActionCardComponents.namedFlow("updateBranding", new BrandingUpdate(this.$repository, this.$brandName, this.$brandLogo, this.$brandColor, this.$brandFont, this.$brandUrl, this.$brandSlogan, this.$logoFile, this.$isDefault));
    }
}

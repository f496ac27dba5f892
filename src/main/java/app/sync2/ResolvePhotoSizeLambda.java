/*
 * Suspend lambda applied to each GalleryPhotoSizeRes: create stores the response on a fresh
 * instance, and invokeSuspend combines it with the captured repository and path into a
 * PhotoSizeUpdateCoroutine, returned wrapped in k_2. It has the same shape as the event-fetch
 * lambda, with the path as the extra captured value.
 */
package app.sync2;

import com.torneto.service.api.response.GalleryPhotoSizeRes;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import os.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResolvePhotoSizeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create assigns this; invokeSuspend casts it back to GalleryPhotoSizeRes, so it must
     * come from invoke or create.
     */
    public Object response;
    public final GalleryPhotoSizeRepository repository;
    public final String path;
    public ResolvePhotoSizeLambda(final GalleryPhotoSizeRepository repository, final String str, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.path = str;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        final ResolvePhotoSizeLambda lambda = new ResolvePhotoSizeLambda(this.repository, this.path, continuation);
        lambda.response = obj;
        return lambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ResolvePhotoSizeLambda) this.create((GalleryPhotoSizeRes) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GalleryPhotoSizeRes res = (GalleryPhotoSizeRes) this.response;
        final String str = this.path;
        final GalleryPhotoSizeRepository repository_ = this.repository;
        // Argument order is response, repository, path, unlike this class's constructor, which
        // takes repository then path.
        final PhotoSizeUpdateCoroutine coroutine = new PhotoSizeUpdateCoroutine(res, repository_, str);
        return new k_2(coroutine);
    }
}

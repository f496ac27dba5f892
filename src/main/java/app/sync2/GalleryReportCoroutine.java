/*
 * Suspend lambda that receives a GalleryReportRes and returns an os.k_2 around a
 * GalleryReportSave. The save is built from that response, the captured GalleryPhotoSizeRepository
 * and the captured $reportId. create carries both captured values into each fresh instance and
 * stores the argument in report.
 */
package app.sync2;

import com.torneto.service.api.response.GalleryReportRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GalleryReportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the GalleryReportRes for this run, typed Object and cast back when
     * read.
     */
    public Object report;
    public final String $reportId;
    public final GalleryPhotoSizeRepository this$0;

    public GalleryReportCoroutine(GalleryPhotoSizeRepository galleryPhotoSizeRepository, String str, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = galleryPhotoSizeRepository;
        this.$reportId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        GalleryReportCoroutine galleryReportCoroutine = new GalleryReportCoroutine(this.this$0, this.$reportId, continuation2);
        // Without this the body would see null, and GalleryReportSave would get a null report.
        galleryReportCoroutine.report = obj;
        return galleryReportCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GalleryReportRes galleryReportRes = (GalleryReportRes) obj;
        GalleryReportCoroutine galleryReportCoroutine = (GalleryReportCoroutine) create(galleryReportRes, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return galleryReportCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // Argument order here is response, repository, then id.
        return new os.k_2(new GalleryReportSave((GalleryReportRes) this.report, this.this$0, this.$reportId));
    }
}

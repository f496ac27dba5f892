package app.sync2;

import com.torneto.service.api.response.GalleryReportRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the key-only lambdas here, this one keeps the response it is invoked with.
 */
public final class GalleryReportCoroutine extends op.h_2 implements Function2 {
    public Object report;
    public final String $reportId;
    public final GalleryPhotoSizeRepository this$0;

    public GalleryReportCoroutine(GalleryPhotoSizeRepository galleryPhotoSizeRepository, String str, mp.e_2 continuation2) {
        super(2, continuation2);
        this.this$0 = galleryPhotoSizeRepository;
        this.$reportId = str;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation2) {
        GalleryReportCoroutine galleryReportCoroutine = new GalleryReportCoroutine(this.this$0, this.$reportId, continuation2);
        // The response reaches invokeSuspend only through this field. An instance built by the
        // constructor alone has report null.
        galleryReportCoroutine.report = obj;
        return galleryReportCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GalleryReportRes galleryReportRes = (GalleryReportRes) obj;
        GalleryReportCoroutine galleryReportCoroutine = (GalleryReportCoroutine) create(galleryReportRes, (mp.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        return galleryReportCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // The cast fails with ClassCastException if report holds anything but a GalleryReportRes.
        return new os.k_2(new GalleryReportSave((GalleryReportRes) this.report, this.this$0, this.$reportId, (mp.e_2) null));
    }
}

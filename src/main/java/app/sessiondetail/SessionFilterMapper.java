/*
 * Combines three inputs into print rows. It keeps each GalleryUI whose gallery id appears in the
 * id list, in the order of the session list, and pairs each kept one with its count from the map
 * as a GalleryPrinterUI, using 1 where no count is found. It works as a four-argument suspend
 * function whose fourth argument is the continuation. invoke and filterAndCount put the inputs on
 * a fresh instance and run its body at once, with no suspension.
 */
package app.sessiondetail;

import app.gallery.GalleryUI;
import app.subscription2.GalleryPrinterUI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SessionFilterMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * These three inputs are written by filterAndCount just before invokeSuspend reads them; the
     * instance invoke was called on keeps them null.
     */
    public List sessions;
    public Map counts;
    public List ids;
    /**
     * Mode 0 and any other mode run identical bodies, so the value does not change the result.
     */
    public final int mode;

    public SessionFilterMapper(int mode, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0: {
                return filterAndCount((List) obj, (Map) obj2, (List) obj3, (kotlin.coroutines.Continuation) obj4);
            }
            default:
                return filterAndCount((List) obj, (Map) obj2, (List) obj3, (kotlin.coroutines.Continuation) obj4);
        }
    }

    public final ArrayList filterAndCount(List list, Map map, List list2, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0: {
                SessionFilterMapper sessionFilterMapper = new SessionFilterMapper(0, continuation);
                sessionFilterMapper.sessions = list;
                sessionFilterMapper.counts = map;
                sessionFilterMapper.ids = list2;
                return (ArrayList) sessionFilterMapper.invokeSuspend(Unit.INSTANCE);
            }
        }
        SessionFilterMapper sessionFilterMapper = new SessionFilterMapper(1, continuation);
        sessionFilterMapper.sessions = list;
        sessionFilterMapper.counts = map;
        sessionFilterMapper.ids = list2;
        return (ArrayList) sessionFilterMapper.invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.mode) {
            default: {
                h8.f_2.k0(obj);
                List list = this.sessions;
                Map map = this.counts;
                List list2 = this.ids;
                Iterable iterable = (Iterable) list;
                ArrayList destination = new ArrayList();
                for (Object element : iterable) {
                    // Membership uses contains on the id list, so its order and duplicates don't
                    // matter, but a null list throws; a session listed twice in the session list
                    // stays twice.
                    if (list2.contains(((GalleryUI) element).gallery.id)) {
                        destination.add(element);
                    }
                }
                Collection destination2 = (Collection) new ArrayList(jp.r_2.K0(destination));
                for (Object item : destination) {
                    GalleryUI galleryUI = (GalleryUI) item;
                    // A missing key and a null value both give the default of 1. Example: sessions
                    // with ids 1, 2 and 3, ids [3, 1] and counts {1=4} give rows (1, 4) and (3,
                    // 1).
                    Integer count = (Integer) map.get(galleryUI.gallery.id);
                    destination2.add(new GalleryPrinterUI(galleryUI, count != null ? count : 1));
                }
                // The result has at most as many rows as the session list and is a new list on
                // each call.
                return (ArrayList) destination2;
            }
            case 0: {
                h8.f_2.k0(obj);
                List list = this.sessions;
                Map map = this.counts;
                List list2 = this.ids;
                Iterable iterable3 = (Iterable) list;
                ArrayList destination3 = new ArrayList();
                for (Object element : iterable3) {
                    if (list2.contains(((GalleryUI) element).gallery.id)) {
                        destination3.add(element);
                    }
                }
                Collection destination4 = (Collection) new ArrayList(jp.r_2.K0(destination3));
                for (Object item : destination3) {
                    GalleryUI galleryUI = (GalleryUI) item;
                    Integer count = (Integer) map.get(galleryUI.gallery.id);
                    destination4.add(new GalleryPrinterUI(galleryUI, count != null ? count : 1));
                }
                return (ArrayList) destination4;
            }
        }
    }
}

/*
 * Merges a scan status, a pair holding an album id string and a FieldValidity, two strings and a
 * count into a CameraServiceState, and keeps the albumId, scanStatus and imageStatus of
 * MainViewModel in step with the new inputs. invoke copies the five inputs into a new instance and
 * runs invokeSuspend at once. The body first decides the change flag z by comparing the inputs
 * with the view model's stored values, then writes those values, so the comparison must stay ahead
 * of the writes or it would see the new values.
 */
package app.navigation;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.MainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class ViewStateSyncer extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public ScanStatus status;
    public kotlin.Pair pair;
    public String primaryText;
    public String secondaryText;
    public long count;
    public final MainViewModel this$0;

    public ViewStateSyncer(MainViewModel mainViewModel, Continuation continuation) {
        super(6, continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        ScanStatus scanStatus = (ScanStatus) obj;
        kotlin.Pair pairValue = (kotlin.Pair) obj2;
        String text = (String) obj3;
        String text2 = (String) obj4;
        long longValue = ((Number) obj5).longValue();
        ViewStateSyncer viewStateSyncer = new ViewStateSyncer(this.this$0, (Continuation) obj6);
        viewStateSyncer.status = scanStatus;
        viewStateSyncer.pair = pairValue;
        viewStateSyncer.primaryText = text;
        viewStateSyncer.secondaryText = text2;
        viewStateSyncer.count = longValue;
        return viewStateSyncer.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        ScanStatus scanStatus = this.status;
        kotlin.Pair fieldPair = this.pair;
        String str = this.primaryText;
        String str2 = this.secondaryText;
        long j = this.count;
        // The pair's a is cast to String and used as the album id; b is cast to FieldValidity.
        String str3 = (String) fieldPair.a;
        FieldValidity fieldValidity = (FieldValidity) fieldPair.b;
        int ordinal = scanStatus.ordinal();
        // i defaults to 3 and z to false; only the branch for scan ordinal 3 with validity ordinal
        // 1 changes i.
        int i = 3;
        boolean z = false;
        MainViewModel mainViewModel = this.this$0;
        // Ordinal 0 sets z when the ne.g_2.u test on the stored album id and str3 fails or the
        // stored scan status differs; ordinals 1 and 2 set z only when the stored status is READY;
        // ordinal 3 compares id, status and validity for validity ordinals 0 and 1.
        if (ordinal != 0) {
            ScanStatus ready = ScanStatus.READY;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        int validityOrdinal = fieldValidity.ordinal();
                        if (validityOrdinal != 0) {
                            if (validityOrdinal == 1) {
                                if (!ne.g_2.u(mainViewModel.albumId.getValue(), str3) || mainViewModel.scanStatus.getValue() != scanStatus || mainViewModel.imageStatus.getValue() != fieldValidity) {
                                    z = true;
                                }
                                // The count picks i, e.g. j of 5 gives 2, j of 1 gives 1, and 0 or
                                // a negative count leaves 3.
                                if (j > 1L) {
                                    i = 2;
                                } else if (j == 1L) {
                                    i = 1;
                                }
                            }
                        } else if (!ne.g_2.u(mainViewModel.albumId.getValue(), str3) || mainViewModel.scanStatus.getValue() != scanStatus || mainViewModel.imageStatus.getValue() != fieldValidity) {
                            z = true;
                        }
                    }
                } else if (mainViewModel.scanStatus.getValue() == ready) {
                    z = true;
                }
            } else if (mainViewModel.scanStatus.getValue() == ready) {
                z = true;
            }
        } else if (!ne.g_2.u(mainViewModel.albumId.getValue(), str3) || mainViewModel.scanStatus.getValue() != scanStatus) {
            z = true;
        }
        // Each stored value is written only when its check fails: the ne.g_2.u test for the album
        // id and an identity comparison for each of the two statuses.
        if (!ne.g_2.u(mainViewModel.albumId.getValue(), str3)) {
            mainViewModel.albumId.k(str3);
        }
        kotlinx.coroutines.flow.MutableStateFlow scanStatusFlow = mainViewModel.scanStatus;
        if (scanStatusFlow.getValue() != scanStatus) {
            scanStatusFlow.setValue(scanStatus);
        }
        kotlinx.coroutines.flow.MutableStateFlow imageStatusFlow = mainViewModel.imageStatus;
        if (imageStatusFlow.getValue() != fieldValidity) {
            imageStatusFlow.k(fieldValidity);
        }
        // (int) j keeps the low 32 bits, e.g. a count of 4294967297 becomes 1.
        return new CameraServiceState(scanStatus, fieldValidity, i, str, str2, (int) j, z);
    }
}

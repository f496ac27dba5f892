/*
 * Combines a list of printers with the selected printer name into a list of selection rows, as a
 * three-argument suspend lambda. Each invoke builds a new instance, stores the two inputs in its
 * fields and runs the body at once, so calls never share state. The body keeps the input order and
 * flags each row whose printer name equals the selected name.
 */
package app.sessiondetail;

import jp.CollectionSizer;
import app.subscription2.PrinterSelectionUI;
import app.util2.ComposeHelpersKt;
import com.torneto.service.centrifuge.PrinterClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PrinterListMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List printers;
    public String selectedName;

    public PrinterListMapper(Continuation continuation) {
        super(3, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        String str = (String) obj2;
        PrinterListMapper printerListMapper = new PrinterListMapper((Continuation) obj3);
        printerListMapper.printers = list;
        printerListMapper.selectedName = str;
        return printerListMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        List list = this.printers;
        String str = this.selectedName;
        ArrayList arrayList = new ArrayList(CollectionSizer.sizeOrDefault(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PrinterClient.Printer printer = (PrinterClient.Printer) it.next();
            // areEqual is null-safe, so a null selected name flags only printers whose name is
            // also null, and every printer with a duplicate matching name is flagged. Example:
            // printers A and B with "B" selected give [A false, B true].
            arrayList.add(new PrinterSelectionUI(printer, Intrinsics.areEqual(printer.getName(), str)));
        }
        return arrayList;
    }
}

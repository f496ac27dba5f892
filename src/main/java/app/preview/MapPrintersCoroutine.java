/*
 * Turns a list of printers plus the selected printer name into one PrinterSelectionUI row per
 * printer, in input order. As a three-argument function, invoke receives the printers, the name
 * and a continuation. It stores the first two in the fields of a new instance and runs
 * invokeSuspend on it. invokeSuspend reads those fields and returns the mapped list without
 * suspending.
 */
package app.preview;

import com.torneto.service.centrifuge.PrinterClient;

import java.util.ArrayList;
import java.util.List;

import app.util2.Utils;
import jp.CollectionSizer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.subscription2.PrinterSelectionUI;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MapPrintersCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List printers;
    public String printerName;

    public MapPrintersCoroutine(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object printersArg, Object printerNameArg, Object continuationArg) {
        List list = (List) printersArg;
        String str = (String) printerNameArg;
        Continuation continuation = (Continuation) continuationArg;
        MapPrintersCoroutine coroutine = new MapPrintersCoroutine(continuation);
        coroutine.printers = list;
        coroutine.printerName = str;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Utils.throwOnFailure(result);
        List printers = this.printers;
        String printerName = this.printerName;
        Iterable iterable = printers;
        // The initial capacity comes from CollectionSizer.sizeOrDefault on the input, and the list
        // still grows to fit every printer.
        ArrayList list = new ArrayList<>(CollectionSizer.sizeOrDefault(iterable));
        // marks the printer whose name matches the selected one
        for (PrinterClient.Printer printer : (Iterable<PrinterClient.Printer>) iterable) {
            // Intrinsics.areEqual is null-safe, so a null selected name marks printers whose name
            // is also null. For printers [A, B] and the name "B", the result is [(A, false), (B,
            // true)].
            list.add(new PrinterSelectionUI(printer, Intrinsics.areEqual(printer.getName(), printerName)));
        }
        return list;
    }
}

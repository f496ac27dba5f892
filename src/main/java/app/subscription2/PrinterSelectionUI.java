/*
 * Pairs a PrinterClient.Printer with whether it is selected, giving value equality over both
 * fields.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import com.torneto.service.centrifuge.PrinterClient;

public final class PrinterSelectionUI {
    public final boolean isSelected;
    public final PrinterClient.Printer printer;

    public PrinterSelectionUI(PrinterClient.Printer printer, boolean isSelected) {
        // The printer isn't null-checked, but hashCode dereferences it, so it must be non-null.
        this.printer = printer;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterSelectionUI)) {
            return false;
        }
        PrinterSelectionUI printerSelectionUI = (PrinterSelectionUI) obj;
        return Intrinsics.areEqual(this.printer, printerSelectionUI.printer) && this.isSelected == printerSelectionUI.isSelected;
    }

    @Override
    public int hashCode() {
        // The printer's hash times 31, plus 1 if selected: a printer hash of 10 gives 311 when
        // selected and 310 when not.
        return (this.isSelected ? 1 : 0) + (this.printer.hashCode() * 31);
    }

    @Override
    public String toString() {
        // Labeled "PrinterUI(" in its text form.
        return "PrinterUI(printer=" + this.printer + ", isSelected=" + this.isSelected + ")";
    }
}

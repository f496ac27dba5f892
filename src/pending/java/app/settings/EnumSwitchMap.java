/*
 * Built once at class load with one slot per ResultKind value: ordinal 0 maps to 1, ordinal 1 maps
 * to 2, and any further ordinal stays 0.
 */
package app.settings;

import app.system.ResultKind;

// Maps ResultKind ordinals to switch case labels
public abstract class EnumSwitchMap {
    /**
     * Indexed by ordinal(); a 0 entry matches no numbered case label, so that value takes the
     * default branch.
     */
    public static final int[] $SwitchMap$ui$ResultKind;

    static {
        int[] iArr = new int[ResultKind.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$ResultKind = iArr;
    }
}

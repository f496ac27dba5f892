package app.branding;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$f2$k4_2;

    // Maps enum ordinals to the case labels used by switch statements.
    static {
        // Sized to the enum's value count. Ordinal 0 maps to label 1 and ordinal 1 to label 2; any
        // other ordinal stays 0 and matches no case.
        int[] ordinals = new int[androidx.compose.material3.SnackbarResult.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$f2$k4_2 = ordinals;
    }
}

package app.branding;

public abstract class SwitchMapHolder2 {
    // Maps enum ordinals to the case indices used by switch statements.
    public static final int[] $SwitchMap$f2$k4_2;

    static {
        // Sized by the constant count of androidx.compose.material3.SnackbarResult; ordinals 0 and 1 map to cases 1 and 2, and any
        // further ordinal stays 0.
        int[] mapping = new int[androidx.compose.material3.SnackbarResult.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$f2$k4_2 = mapping;
    }
}

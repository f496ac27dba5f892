package app.profile;

import app.scaffold.k4_2;

public abstract class KotlinSwitchMapHolder {
    // Maps enum ordinals to the case indices of a switch over k4_2
    public static final int[] $SwitchMap$f2$k4_2;

    static {
        // Slots left at 0 match no case. Only ordinals 0 and 1 get case indices, 1 and 2
        // respectively.
        int[] is = new int[k4_2.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$f2$k4_2 = is;
    }
}

package preview;

import app.constants.ImageType;

// Lookup table used when switching over ImageType values
public abstract class ImageActionMap
{
    public static final int[] $SwitchMap$app$constants$ImageType;

    static {
        int[] map = new int[ImageType.values().length];
        try {
            // Only ordinal 2 maps to case 1. Every other ordinal stays 0, which means the default
            // branch.
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$constants$ImageType = map;
    }
}

/*
 * Immutable set of four packed long colors for a button's enabled and disabled container and
 * content, with value equality decided by Colors.equal on each pair.
 */
package app.scaffold;

import graphics.Colors;

import hashing.Logger2;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ButtonColors)) {
            return false;
        }
        ButtonColors buttonColors = (ButtonColors) other;
        // All four colors must match under Colors.equal; the first mismatch ends the check, so the
        // order only affects how early a difference is found.
        if (Colors.equal(this.containerColor, buttonColors.containerColor) && Colors.equal(this.contentColor, buttonColors.contentColor) && Colors.equal(this.disabledContainerColor, buttonColors.disabledContainerColor) && Colors.equal(this.disabledContentColor, buttonColors.disabledContentColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int tag = Colors.classTag;
        // Folds the colors in the order container, content, disabled container, disabled content:
        // container's Long.hashCode times 31 seeds the chain, each Logger2.hashLong step takes the
        // next color with 31, and disabled content's Long.hashCode is added last.
        return Long.hashCode(this.disabledContentColor) + Logger2.hashLong(this.disabledContainerColor, Logger2.hashLong(this.contentColor, Long.hashCode(this.containerColor) * 31, 31), 31);
    }
}

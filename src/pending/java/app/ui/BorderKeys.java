/*
 * Holds one shared constant, created once when the class first loads.
 */
package app.ui;

import app.ui2.o_2;

public abstract class BorderKeys {
    public static final o_2 keyA = new o_2(45989998, ComposeButtonContent.CloseButton11, false);
}

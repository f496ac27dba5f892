/*
 * Holds one shared constant built at class load from ButtonContent.managePlanButton.
 */
package app.ui;

import app.ui2.o_2;

public abstract class ShapeKeys {
    public static final o_2 keyA = new o_2(80818990, app.buttons.ButtonContent.managePlanButton, false);
}

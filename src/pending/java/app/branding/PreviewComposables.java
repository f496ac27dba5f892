/*
 * Holds one p2.o_2, built once at class load from ContentLambda2.SaveOutlinedButton, a fixed int
 * and false.
 */
package app.branding;

import app.ui.ContentLambda2;

public abstract class PreviewComposables {
    public static final p2.o_2 INSTANCE;

    static {
        ContentLambda2 saveOutlinedButton = ContentLambda2.SaveOutlinedButton;
        Object sentinel = p2.p_2.a;
        INSTANCE = new p2.o_2(-2099769696, saveOutlinedButton, false);
    }
}

/*
 * Holds one p2.o_2, built once at class load from ContentLambda2.SaveButtonTwo, a fixed int and
 * false.
 */
package app.branding;

import app.ui.ContentLambda2;

public abstract class ErrorComposables {
    public static final p2.o_2 INSTANCE;

    static {
        ContentLambda2 saveButtonTwo = ContentLambda2.SaveButtonTwo;
        Object sentinel = p2.p_2.a;
        INSTANCE = new p2.o_2(-1837910705, saveButtonTwo, false);
    }
}

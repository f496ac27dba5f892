/*
 * Holds two p2.o_2 values built once at class load: INSTANCE from ContentLambda2.SnackbarSix and
 * INSTANCE2 from ContentLambda2.SaveButton, each with its own fixed int and false.
 */
package app.branding;

import app.ui.ContentLambda2;

public abstract class SettingsComposables {
    public static final p2.o_2 INSTANCE;
    public static final p2.o_2 INSTANCE2;

    static {
        ContentLambda2 snackbarSix = ContentLambda2.SnackbarSix;
        Object sentinel = p2.p_2.a;
        INSTANCE = new p2.o_2(2092754136, snackbarSix, false);
        ContentLambda2 saveButton = ContentLambda2.SaveButton;
        INSTANCE2 = new p2.o_2(1951645746, saveButton, false);
    }
}

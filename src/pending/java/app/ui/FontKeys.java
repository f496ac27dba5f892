/*
 * Holds seven shared constants built once at class load, five from app.buttons.ButtonContent
 * members and two from ContentLambda2; every one passes false as its last argument.
 */
package app.ui;

import app.ui2.o_2;

public abstract class FontKeys {
    public static final o_2 keyA = new o_2(-371283625, app.buttons.ButtonContent.okButton, false);
    public static final o_2 keyB = new o_2(-985065494, app.buttons.ButtonContent.deleteButton, false);
    public static final o_2 keyC = new o_2(407370554, app.buttons.ButtonContent.fillWidthBox, false);
    public static final o_2 keyD = new o_2(-853954336, app.buttons.ButtonContent.outlinedFooter, false);
    public static final o_2 keyE = new o_2(1380062089, app.buttons.ButtonContent.textFooter, false);
    /**
     * The ContentLambda2 members are named after their key letters, keyF and keyG.
     */
    public static final o_2 keyF = new o_2(-1635706140, ContentLambda2.keyFContent, false);
    public static final o_2 keyG = new o_2(606938380, ContentLambda2.keyGContent, false);
}

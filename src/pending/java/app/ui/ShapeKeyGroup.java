/*
 * Holds nine shared constants, keyA through keyI, each built once at class load from an int
 * literal, a ToolbarActionContent member and false.
 */
package app.ui;

import app.ui2.o_2;

public abstract class ShapeKeyGroup {
    /**
     * The members come in field and hint or label groups, such as emailField with emailHint and
     * phoneNumberLabel with phoneNumberHint, each bound to its own key.
     */
    public static final o_2 keyA = new o_2(2129382182, ToolbarActionContent.emailField, false);
    public static final o_2 keyB = new o_2(678822356, ToolbarActionContent.emailHint, false);
    public static final o_2 keyC = new o_2(1362211726, ToolbarActionContent.bioField, false);
    public static final o_2 keyD = new o_2(1246520672, ToolbarActionContent.copiesLabel, false);
    public static final o_2 keyE = new o_2(-1524001318, ToolbarActionContent.printerField, false);
    public static final o_2 keyF = new o_2(1043526586, ToolbarActionContent.printerIcon, false);
    public static final o_2 keyG = new o_2(-1019242140, ToolbarActionContent.noPrintersLabel, false);
    public static final o_2 keyH = new o_2(1384210420, ToolbarActionContent.phoneNumberLabel, false);
    public static final o_2 keyI = new o_2(-1578657442, ToolbarActionContent.phoneNumberHint, false);
}

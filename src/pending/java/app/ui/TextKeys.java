/*
 * Holds two constants that pair distinct int literals with the numbered SelectHereDropdown
 * members, 9 and 10.
 */
package app.ui;

import app.ui2.o_2;

public abstract class TextKeys {
    public static final o_2 keyA = new o_2(1989886046, ComposeButtonContent.SelectHereDropdown9, false);
    public static final o_2 keyB = new o_2(-1078021559, ComposeButtonContent.SelectHereDropdown10, false);
}

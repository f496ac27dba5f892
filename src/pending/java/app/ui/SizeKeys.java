/*
 * Holds two shared constants built once at class load from app.buttons.ButtonContent members, each
 * passing false.
 */
package app.ui;

import app.ui2.o_2;

public abstract class SizeKeys {
    public static final o_2 keyA = new o_2(980971056, app.buttons.ButtonContent.nextButton, false);
    public static final o_2 keyB = new o_2(1539921831, app.buttons.ButtonContent.createAlbumButton, false);
}

/*
 * Holds twenty-three shared constants, keyA through keyW, each created once when the class first
 * initializes from an int literal, a content member and false. The content comes from three
 * classes: ColorKeyContent for nine keys, ComposeButtonContent for eight and
 * app.buttons.ButtonContent for six.
 */
package app.ui;

import app.colors.ColorKeyContent;
import app.ui2.o_2;

/**
 * Abstract with no declared constructor, so it is not instantiated directly and callers read its
 * fields statically.
 */
public abstract class ColorKeys {
    /**
     * Each ColorKeyContent member used here is named after the key letter it pairs with, for
     * example keyA with keyAContent and keyR with keyRContent.
     */
    public static final o_2 keyA = new o_2(-69110301, ColorKeyContent.keyAContent, false);
    public static final o_2 keyB = new o_2(2054324905, ColorKeyContent.keyBContent, false);
    public static final o_2 keyC = new o_2(1640818625, ComposeButtonContent.PlaceholderSlot4, false);
    public static final o_2 keyD = new o_2(-545438502, ComposeButtonContent.PlaceholderSlot5, false);
    public static final o_2 keyE = new o_2(-2045150096, ComposeButtonContent.PlaceholderSlot7, false);
    /**
     * Reading a static field of ButtonContent forces that class to initialize before this value is
     * captured, and the final field keeps that reference for the life of the class.
     */
    public static final o_2 keyF = new o_2(-118725860, app.buttons.ButtonContent.selectButton, false);
    public static final o_2 keyG = new o_2(-1674782395, app.buttons.ButtonContent.sharePhotoButton, false);
    public static final o_2 keyH = new o_2(1076822338, ComposeButtonContent.PlaceholderSlot8, false);
    public static final o_2 keyI = new o_2(-1549286162, app.buttons.ButtonContent.shareButton, false);
    public static final o_2 keyJ = new o_2(-614101204, ColorKeyContent.keyJContent, false);
    public static final o_2 keyK = new o_2(-842984380, ColorKeyContent.keyKContent, false);
    public static final o_2 keyL = new o_2(-368305101, app.buttons.ButtonContent.shareLinkButton, false);
    public static final o_2 keyM = new o_2(701608028, ColorKeyContent.keyMContent, false);
    public static final o_2 keyN = new o_2(520653429, app.buttons.ButtonContent.continueGoogleButton, false);
    public static final o_2 keyO = new o_2(803579007, ColorKeyContent.keyOContent, false);
    public static final o_2 keyP = new o_2(1269238597, ColorKeyContent.keyPContent, false);
    public static final o_2 keyQ = new o_2(-882686654, ColorKeyContent.keyQContent, false);
    public static final o_2 keyR = new o_2(-992735579, ColorKeyContent.keyRContent, false);
    public static final o_2 keyS = new o_2(-1217651851, ComposeButtonContent.PlaceholderSlot0, false);
    public static final o_2 keyT = new o_2(557880861, ComposeButtonContent.PlaceholderSlot1, false);
    public static final o_2 keyU = new o_2(-671411809, app.buttons.ButtonContent.continueAppleButton, false);
    public static final o_2 keyV = new o_2(1883294247, ComposeButtonContent.EditButton, false);
    public static final o_2 keyW = new o_2(1731528746, ComposeButtonContent.PlaceholderSlot3, false);
}

/*
 * Holds thirty-seven shared constants, each built once at class load from an int literal, a
 * content member and false. Sixteen take members of ComposeButtonContent and twenty-one take
 * members of SessionActionContent; the fields are declared in name order, so keyAa through keyAk
 * sit between keyA and keyB.
 */
package app.ui;

import app.ui2.o_2;

/**
 * Abstract and without a declared constructor, the class is not instantiated directly; callers
 * read the fields statically.
 */
public abstract class LayoutKeys {
    /**
     * Every int literal in this class is distinct, and every entry passes false as its last
     * argument.
     */
    public static final o_2 keyA = new o_2(1541354112, ComposeButtonContent.BackButton12, false);
    /**
     * The SessionActionContent members come in variants of the same action, such as
     * moreOptionsButton, moreOptionsButtonPadded, moreOptionsButtonFill and
     * moreOptionsButtonSpaced, each bound to its own key.
     */
    public static final o_2 keyAa = new o_2(1618728647, SessionActionContent.backArrowButton, false);
    public static final o_2 keyAb = new o_2(824777430, SessionActionContent.createSessionButton, false);
    public static final o_2 keyAc = new o_2(-882474753, SessionActionContent.searchSessionButton, false);
    public static final o_2 keyAd = new o_2(457658736, SessionActionContent.emptyAction, false);
    public static final o_2 keyAe = new o_2(1892577139, SessionActionContent.closeSelectArrowButton, false);
    public static final o_2 keyAf = new o_2(563324190, SessionActionContent.shareSessionButton, false);
    public static final o_2 keyAg = new o_2(-1178852217, SessionActionContent.printSessionButtonPadded, false);
    public static final o_2 keyAh = new o_2(-1296488986, SessionActionContent.moreOptionsButtonPadded, false);
    public static final o_2 keyAi = new o_2(-631107511, SessionActionContent.emptyActionAlt, false);
    public static final o_2 keyAj = new o_2(1454325964, SessionActionContent.closeSelectArrowButtonAlt, false);
    public static final o_2 keyAk = new o_2(-1696829408, SessionActionContent.moreOptionsButtonFill, false);
    public static final o_2 keyB = new o_2(-1130562156, ComposeButtonContent.BackButton23, false);
    public static final o_2 keyC = new o_2(827010404, SessionActionContent.backButton, false);
    public static final o_2 keyD = new o_2(-116462690, SessionActionContent.backDropdownButton, false);
    public static final o_2 keyE = new o_2(355903597, SessionActionContent.selectButton, false);
    /**
     * The ComposeButtonContent members used here carry numeric suffixes 12 through 27, each
     * exactly once, spread over keyA, keyB and keyF through keyS.
     */
    public static final o_2 keyF = new o_2(610871797, ComposeButtonContent.EmptySlot13, false);
    public static final o_2 keyG = new o_2(-774891884, ComposeButtonContent.BackToMainPage14, false);
    public static final o_2 keyH = new o_2(-282091761, ComposeButtonContent.UploadImage15, false);
    public static final o_2 keyI = new o_2(-1851440216, ComposeButtonContent.UploadImage16, false);
    public static final o_2 keyJ = new o_2(-1475214126, ComposeButtonContent.ShareSession17, false);
    public static final o_2 keyK = new o_2(-1619771705, ComposeButtonContent.ShareSession18, false);
    public static final o_2 keyL = new o_2(1601293603, ComposeButtonContent.SelectButton19, false);
    public static final o_2 keyM = new o_2(1981543628, ComposeButtonContent.MoreOptions20, false);
    public static final o_2 keyN = new o_2(2075664795, ComposeButtonContent.EmptySlot21, false);
    public static final o_2 keyO = new o_2(1250715706, ComposeButtonContent.BackToMainPage22, false);
    public static final o_2 keyP = new o_2(1483806921, ComposeButtonContent.UploadImage24, false);
    public static final o_2 keyQ = new o_2(-1290627470, ComposeButtonContent.ShareSession25, false);
    public static final o_2 keyR = new o_2(1360391057, ComposeButtonContent.SelectButton26, false);
    public static final o_2 keyS = new o_2(-283557712, ComposeButtonContent.MoreOptions27, false);
    /**
     * Reading a SessionActionContent or ComposeButtonContent field forces that class to initialize
     * first; each final field here keeps the value it read at that moment for the life of the
     * class.
     */
    public static final o_2 keyT = new o_2(1140595556, SessionActionContent.closeSelectButton, false);
    public static final o_2 keyU = new o_2(-684811505, SessionActionContent.printSessionButton, false);
    public static final o_2 keyV = new o_2(2049255544, SessionActionContent.moreOptionsButton, false);
    public static final o_2 keyW = new o_2(1913228247, SessionActionContent.closeSelectButtonPadded, false);
    public static final o_2 keyX = new o_2(1057710095, SessionActionContent.uploadPhotosButton, false);
    public static final o_2 keyY = new o_2(822027962, SessionActionContent.uploadPhotosButtonPadded, false);
    public static final o_2 keyZ = new o_2(1828065571, SessionActionContent.moreOptionsButtonSpaced, false);
}

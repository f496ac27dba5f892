/*
 * Holds three p2.o_2 constants built once at class load, each pairing an int key with a
 * ContentLambda2 entry and false.
 */
package app.login;

import app.ui.ContentLambda2;

/**
 * Abstract with only static members, so it serves as a holder and is never instantiated directly.
 */
public abstract class SignInOptions {

    public static final p2.o_2 defaultOptions;
    public static final p2.o_2 secondaryOptions;
    public static final p2.o_2 tertiaryOptions;

    static {
        // Read only for its class-initialisation side effect.
        Object runtimeInit = p2.p_2.a;
        defaultOptions = new p2.o_2(768119947, ContentLambda2.BackToLoginButton, false);
        secondaryOptions = new p2.o_2(1628690801, ContentLambda2.SnackbarThree, false);
        tertiaryOptions = new p2.o_2(1258753086, ContentLambda2.LoginButton, false);
    }
}

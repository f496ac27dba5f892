/*
 * Holds one ComposableLambda, made once at class load, that wraps the ComposeLambda SNACKBAR_ALT
 * entry.
 */
package app.branding2;

import app.profile.ComposeLambda;
import compose.ComposableLambda;

public abstract class SettingsComposables {
   public static final ComposableLambda lambdaCache = new ComposableLambda(1776979652, ComposeLambda.SNACKBAR_ALT, false);
}

/*
 * Holds one ComposableLambda, created at class load and shared by every caller.
 */
package app.branding2;

import app.profile.ComposeLambda;
import compose.ComposableLambda;

public abstract class BrandingComposables {
   public static final ComposableLambda lambdaCache = new ComposableLambda(1646196576, ComposeLambda.SNACKBAR_INFO, false);
}

/*
 * Holds four ComposableLambda instances, built once at class load and shared. Each pairs a fixed
 * key with its own content entry: three from ComposeLambda and one from LambdaSwitch.
 */
package app.branding2;

import app.profile.ComposeLambda;
import compose.ComposableLambda;
import app.feature.LambdaSwitch;

public abstract class ComposableCache {
   public static final ComposableLambda topBarLambda = new ComposableLambda(-642977032, ComposeLambda.SNACKBAR, false);
   public static final ComposableLambda bodyLambda = new ComposableLambda(-1732034092, ComposeLambda.GALLERY_ITEM, false);
   public static final ComposableLambda sheetLambda = new ComposableLambda(-715302963, ComposeLambda.CREATE_PROFILE_BUTTON, false);
   public static final ComposableLambda dialogLambda = new ComposableLambda(484433648, LambdaSwitch.DIALOG_CONTENT, false);
}

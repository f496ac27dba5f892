package connectcamera;

import app.ui.ToolbarActionContent;
import app.ui2.o_2;
import app.ui2.p_2;

public abstract class ConnectCameraDefaults {
   /**
    * Created once when the class loads; every caller shares this single instance.
    */
   public static final o_2 defaultConfig;

   static {
      ToolbarActionContent content = ToolbarActionContent.scrollToTopLabel;
      Object holder = p_2.a;
      // Composable content registered under a fixed group key
      defaultConfig = new o_2(2117676251, content, false);
   }
}

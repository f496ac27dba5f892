/*
 * Holds nine static key objects, each a p2.o_2 built from an int constant, a content reference and
 * false. The references come from ToolbarActionContent, PaywallComposableSlot or LambdaSwitch. The
 * class is abstract with no instance members. Its static block runs before the fields because Java
 * runs static initializers in textual order.
 */
package app.feature;

import app.branding.PaywallComposableSlot;
import app.ui.ToolbarActionContent;

public abstract class SettingKeys {

	// Reads the runtime holder field before any lambda below is created.
	static {
		Object ignored = p2.p_2.a;
	}

	public static final p2.o_2 themeKey = new p2.o_2(630278826, ToolbarActionContent.watermarkField, false);

	public static final p2.o_2 fontKey = new p2.o_2(563847625, ToolbarActionContent.backButton, false);

	public static final p2.o_2 layoutKey = new p2.o_2(1330257393, PaywallComposableSlot.snackbarSlot5, false);

	public static final p2.o_2 spacingKey = new p2.o_2(1154124283, PaywallComposableSlot.innerPaddingSlot6, false);

	public static final p2.o_2 radiusKey = new p2.o_2(1683969347, ToolbarActionContent.addIcon, false);

	public static final p2.o_2 shadowKey = new p2.o_2(-1419706699, ToolbarActionContent.addButton, false);

	public static final p2.o_2 borderKey = new p2.o_2(-669182273, PaywallComposableSlot.saveButtonSlot7, false);

	public static final p2.o_2 paddingKey = new p2.o_2(200588046, LambdaSwitch.kind0, false);

	public static final p2.o_2 marginKey = new p2.o_2(453523525, LambdaSwitch.kind1, false);
}

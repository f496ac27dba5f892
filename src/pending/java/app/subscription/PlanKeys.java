/*
 * Holds eight static p2.o_2 constants, each built from an int literal, a PaywallComposableSlot
 * member and false. The class is abstract, so it cannot be instantiated, and it is used only for
 * these fields. Java runs static initializers in source order, so the static block runs before any
 * constant is built.
 */
package app.subscription;

import app.branding.PaywallComposableSlot;

public abstract class PlanKeys {

    static {
        // Ensures the runtime class is initialized before the lambdas below are created.
        Object ignored = p2.p_2.a;
    }

    /**
     * Each int stays paired with its slot. When editing, move or change the number and the slot
     * together so every key keeps its partner.
     */
    public static final p2.o_2 plansKey = new p2.o_2(192084332, PaywallComposableSlot.upgradePlanButtonSlot17, false);
    public static final p2.o_2 appleKey = new p2.o_2(-1061991988, PaywallComposableSlot.resumePlanButtonSlot18, false);
    public static final p2.o_2 closeKey = new p2.o_2(585809062, PaywallComposableSlot.upgradePlanButtonSlot19, false);
    public static final p2.o_2 webKey = new p2.o_2(-1675673072, PaywallComposableSlot.upgradePlanButtonSlot20, false);
    public static final p2.o_2 restoreKey = new p2.o_2(57519495, PaywallComposableSlot.cancelPlanButtonSlot21, false);
    public static final p2.o_2 billingKey = new p2.o_2(819310073, PaywallComposableSlot.spacerSlot22, false);
    public static final p2.o_2 upgradeKey = new p2.o_2(-1894621298, PaywallComposableSlot.cancelPlanButtonSlot23, false);
    public static final p2.o_2 helpKey = new p2.o_2(-1926698228, PaywallComposableSlot.upgradePlanButtonSlot24, false);

}

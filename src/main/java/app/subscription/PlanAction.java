/*
 * Four shared PlanAction instances used like an enum. equals is not overridden, so they are told
 * apart by identity.
 */
package app.subscription;

public final class PlanAction implements PlanActionType {

    public static final PlanAction none = new PlanAction();
    public static final PlanAction manageAppleSubscription = new PlanAction();
    public static final PlanAction showPlans = new PlanAction();
    public static final PlanAction manageWebSubscription = new PlanAction();

}

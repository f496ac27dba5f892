/*
 * Three DetailNavigation singletons, selectAll, clearAll and toggle, with no fields, told apart by
 * identity.
 */
package app.sessiondetail;

public final class SelectionAction implements DetailNavigation {
   public static final SelectionAction selectAll = new SelectionAction();
   public static final SelectionAction clearAll = new SelectionAction();
   public static final SelectionAction toggle = new SelectionAction();
}

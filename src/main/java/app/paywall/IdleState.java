/*
 * Field-less Modifier2 subtype, shared through its INSTANCE singleton.
 */
package app.paywall;

public final class IdleState extends Modifier2 {
    public static final IdleState INSTANCE = new IdleState();
}

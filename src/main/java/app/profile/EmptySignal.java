/*
 * Field-less ProfileSignal marker that carries no data.
 */
package app.profile;

public final class EmptySignal implements ProfileSignal {}

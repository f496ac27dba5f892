/*
 * Field-less Executors2 subtype, shared through its single INSTANCE.
 */
package app.paywall;

import app.util2.Executors2;

public final class LoadingState extends Executors2 {
    public static final LoadingState INSTANCE = new LoadingState();
}

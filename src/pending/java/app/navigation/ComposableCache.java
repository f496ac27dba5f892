/*
 * Creates one p2.o_2 value once, at class load, from a fixed integer key,
 * NavigationBuilder.INSTANCE and false, and keeps it in the static composableLambda for every
 * reader.
 */
package app.navigation;

import app.navigation2.NavigationBuilder;
import app.ui2.ComposableLambdas;

public abstract class ComposableCache {
    public static final p2.o_2 composableLambda;

    static {
        NavigationBuilder block = NavigationBuilder.INSTANCE;
        Object marker = ComposableLambdas.marker;
        composableLambda = new p2.o_2(-372937360, block, false);
    }
}

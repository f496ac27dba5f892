/*
 * A navigation destination that is also a floating window. It stores the content builder given at
 * construction and a DialogProperties built for each object from the fixed arguments true, true,
 * 1, true.
 */
package app.navigation2;

import kotlin.jvm.functions.Function3;

import app.ui2.ComposableLambda;

import dialogs.DialogProperties;

import navigation.FloatingWindow;
import androidx.navigation.NavDestination;

public final class AnimatedNodeHolder extends NavDestination implements FloatingWindow {
    public final Function3 contentBuilder;
    public final DialogProperties motionSpec = new DialogProperties(true, true, 1, true);

    public AnimatedNodeHolder(NodeHost nodeHost, ComposableLambda contentBuilder) {
        super(nodeHost);
        this.contentBuilder = contentBuilder;
    }
}

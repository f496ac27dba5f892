/*
 * A navigation destination holding a four-argument content renderer fixed at construction and four
 * one-argument callbacks that stay null until other code assigns them.
 */
package app.navigation2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.ui2.ComposableLambda;

import androidx.navigation.NavDestination;

public final class ViewNavigatorNode extends NavDestination {
    public final Function4 contentRenderer;
    public Function1 onActionSelected;
    public Function1 onDismissed;
    public Function1 onEdited;
    public Function1 onReset;

    public ViewNavigatorNode(NavigationHost navigation, ComposableLambda contentRenderer) {
        super(navigation);
        this.contentRenderer = contentRenderer;
    }
}

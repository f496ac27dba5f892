/*
 * Caches the ComposeUiNode.Companion node factory and property setters in static fields, filled
 * once when the class initializes. Inline Layout code creates a node with b. It then applies the
 * modifier, density, composition locals, measure policy, layout direction, view configuration and
 * composite key hash with the setters c through i. Each setter takes the node and the value to
 * set.
 */
package r3;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion: the node factory and the setters an inline Layout applies. */
public final class f_2 {
    /**
     * Holds only static fields, so it is never instantiated.
     */
    private f_2() {
    }

    /** Constructor */
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();

    /** SetModifier */
    public static final Function2<ComposeUiNode, Modifier, Unit> c = ComposeUiNode.Companion.getSetModifier();

    /** SetDensity */
    public static final Function2<ComposeUiNode, Density, Unit> d = ComposeUiNode.Companion.getSetDensity();

    /** SetResolvedCompositionLocals */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** SetMeasurePolicy */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** SetLayoutDirection */
    public static final Function2<ComposeUiNode, LayoutDirection, Unit> g =
            ComposeUiNode.Companion.getSetLayoutDirection();

    /** SetViewConfiguration */
    public static final Function2<ComposeUiNode, ViewConfiguration, Unit> h =
            ComposeUiNode.Companion.getSetViewConfiguration();

    /** SetCompositeKeyHash */
    public static final Function2<ComposeUiNode, Integer, Unit> i = ComposeUiNode.Companion.getSetCompositeKeyHash();
}

/*
 * Holds the arguments for StateMapper.renderScreenContent and forwards them unchanged when a
 * composer calls this object, adjusting only kind and verb.
 */
package app.ui4

import app.tasks.StateMapper
import app.ui.navigation.Composer
import app.util2.spreadBits
import coroutines.Modifier2
import e4.ModifierNode
import z3.StyledText
import z3.TextStyle

/**
 * Field order differs from the call order: composer goes in after anchor.
 */
class ScreenContentRenderer(
    val inner: Modifier2,
    val source: StyledText,
    val onClick: (Any?) -> Unit,
    val brush: Boolean,
    val flag: Map<*, *>,
    val icon: TextStyle,
    val max: Int,
    val shape: Boolean,
    val start: Int,
    val token: Int,
    val engine: ModifierNode,
    val anchor: (Any?) -> Unit,
    val kind: Int,
    val verb: Int,
    val id: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // kind gets its low bit set before spreadBits, so 2 becomes 3, while verb is spread as
        // given.
        StateMapper.renderScreenContent(inner, source, onClick, brush, flag, icon, max, shape, start, token, engine, anchor, composer, spreadBits(kind or 1), spreadBits(verb), id)
    }
}

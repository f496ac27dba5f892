/*
 * Captures every argument of StateMapper.renderContent so a composer can run that render later by
 * calling this object with a Composer and an int.
 */
package app.ui4

import app.tasks.StateMapper
import app.ui.navigation.Composer
import app.util2.spreadBits
import coroutines.Modifier2
import z3.StyledText
import z3.TextStyle

// Composable lambda that renders the content with the captured arguments.
class ContentRenderer(
    val query: StyledText,
    val inner: Modifier2,
    val source: TextStyle,
    val brush: Boolean,
    val max: Int,
    val shape: Int,
    val onClick: (Any?) -> Unit,
    val verb: (Any?) -> Unit,
    val index: Int,
    val id: Int
) : (Composer, Int) -> Unit {
    /**
     * Forcing the low bit of index on before spreadBits turns an index of 4 into 5 and leaves 5
     * unchanged.
     */
    override fun invoke(composer: Composer, token: Int) { StateMapper.renderContent(query, inner, source, brush, max, shape, onClick, verb, composer, spreadBits(index or 1), id) }
}

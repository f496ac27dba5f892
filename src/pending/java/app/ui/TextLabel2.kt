/*
 * Renders the given text through a7_2.b, with the color and style picked by mode. Each call reads
 * composition locals from d7_2 and d0_2, so renderText must run inside composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.scaffold.a7_2
import app.scaffold.d0_2
import app.scaffold.d7_2

class TextLabel2(
    private val text: String,
    private val mode: Int
) {

    @Composable
    fun renderText() {
        // Modes 0, 2 and 3 give the same output, using color m() and style h. Only mode 1 uses a
        // different color.
        when (mode) {
            0 -> {
                val textStyle = d7_2.a.current.h
                a7_2.b(
                    text = text,
                    color = d0_2.a_2.current.m(),
                    style = textStyle
                )
            }
            // This is the only branch that takes its color from i() instead of m().
            1 -> {
                val textStyle = d7_2.a.current.h
                a7_2.b(
                    text = text,
                    color = d0_2.a_2.current.i(),
                    style = textStyle
                )
            }
            2 -> {
                val textStyle = d7_2.a.current.h
                a7_2.b(
                    text = text,
                    color = d0_2.a_2.current.m(),
                    style = textStyle
                )
            }
            3 -> {
                val textStyle = d7_2.a.current.h
                a7_2.b(
                    text = text,
                    color = d0_2.a_2.current.m(),
                    style = textStyle
                )
            }
            else -> {
                // Unknown modes pass no style, so a7_2.b uses its own default style.
                a7_2.b(
                    text = text,
                    color = d0_2.a_2.current.m()
                )
            }
        }
    }
}

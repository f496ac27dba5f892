/*
 * Resolves a background color and a second color for key 10 from LocalTextStyles. It provides the
 * first through LocalTextStyleHolder and composes PanelBodyLambda inside that provision, passing
 * the second color plus the captured slots, colors, padding and enabled flag.
 */
package app.scaffold

import app.ui2.ComposableLambdas
import app.util2.ComposeHelpers
import tokens.ContentLambdaStyle
import h2.*

class ProvidedContentLambda(
    private val header: Function2<h2.l_2, Int, Unit>,
    private val body: Function2<h2.l_2, Int, Unit>,
    private val footer: Function2<h2.l_2, Int, Unit>,
    private val background: Long,
    private val foreground: Long,
    private val padding: Int,
    private val enabled: Boolean,
) : Function2<h2.l_2, Int, Unit> {
    override fun invoke(p1: h2.l_2, p2: Int) {
        // The body composes unless the changed bits under 0xB equal 0x2 and E() returns true.
        if ((p2 and 0x0000_000B) != 0x0000_0002 || !(p1 as h2.p_2).E()) {
            val composer = p1 as h2.p_2
            val color = composer.m(LocalTextStyles).resolve(ContentLambdaStyle.Background)
            val color2 = composer.m(LocalTextStyles).resolve(10)

            // Only the first color is provided as a composition local; the second reaches the body
            // as a plain argument.
            val color3 = LocalTextStyleHolder.provide(color)
            ComposeHelpers.ProvideCompositionLocals(
                arrayOf(
                    color3
                ),
                ComposableLambdas.lambdaFor(
                    p1,
                    835891690,
                    PanelBodyLambda(
                        header,
                        body,
                        footer,
                        color2,
                        background,
                        foreground,
                        padding,
                        enabled
                    )
                ),
                p1,
                56
            )
        } else {
            (p1 as h2.p_2).T()
        }
    }
}

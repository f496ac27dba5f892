/*
 * Emits content in one of two ways. Variants 0 and 1 pass it to ContentColorStyles.provide with
 * the packed size. Other variants hand it to Logger2.show, either bare or wrapped in a
 * center-aligned Box node sized from size. The type expected in content depends on variant: a
 * composable Function2 for 0 and 1, and a t2.n_2 modifier otherwise, so a mismatch fails at the
 * cast.
 */
package app.scaffold

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.ui4.Logger2
import app.util2.ComposeChecks
import boxes.BoxPolicies
import coroutines.ModifierSupport
import nodes.NodeSetters
import outlined.OutlinedCalls
import platform.Alignments
import units.SizeParts
import h2.*

class ContentLambda(
    private val size: Long,
    private val variant: Int,
    private val content: Any,
) : Function2<h2.l_2, Int, Unit> {
    override fun invoke(p1: h2.l_2, p2: Int) {
        composeBody(p1, p2)
    }

    @Suppress("UNCHECKED_CAST")
    fun composeBody(p1: h2.l_2, p2: Int) {
        when (variant) {
            0, 1 -> {
                // Variants 0 and 1 test the changed bits under 0xB, while the other branch tests
                // only the bits under 0x3.
                if ((p2 and 0x0000_000B) != 0x0000_0002 || !(p1 as h2.p_2).E()) {
                    ContentColorStyles.provide(size, null, content as Function2<h2.l_2, Int, Unit>, p1, 0, 2)
                } else {
                    (p1 as h2.p_2).T()
                }
            }
            else -> {
                if ((p2 and 0x0000_0003) != 0x0000_0002 || !(p1 as h2.p_2).E()) {
                    // this packed value means no size is set, so the content is not wrapped in a sized node
                    if (size != 0x7FC0_0000_7FC0_0000L) {
                        val p = p1 as h2.p_2
                        p.Z(1828881000)
                        // Width and height are unpacked from the single Long size and applied to
                        // the content modifier; the trailing 0.0f values and 12 are passed as
                        // given.
                        val sized = androidx.compose.foundation.layout.e_2.l(
                            content as t2.n_2, SizeParts.width(size), SizeParts.height(size), 0.0f, 0.0f, 12
                        )
                        val measurePolicy = BoxPolicies.measurePolicy(Alignments.centerAlignment, false)
                        val keyHash = p.P
                        val locals = p.o()
                        val materialized = ModifierSupport.materialize(p, sized)
                        val factory = NodeSetters.constructor
                        if (p.a_2 !is h2.e_2<*>) {
                            ComposeChecks.throwInvalidApplier()
                        }
                        p.d0()
                        if (p.O) {
                            p.n(factory)
                        } else {
                            p.m0()
                        }
                        d_2.E(p, measurePolicy, NodeSetters.setMeasurePolicy)
                        d_2.E(p, locals, NodeSetters.setLocals)
                        val keyHashSetter = NodeSetters.setKeyHash
                        // The key hash is written only when O is set or O() differs from the
                        // keyHash captured before the node was started.
                        if (p.O || p.O() != keyHash) {
                            OutlinedCalls.updateKeyHash(keyHash, p, keyHash, keyHashSetter)
                        }
                        d_2.E(p, materialized, NodeSetters.setModifier)
                        // Here Logger2.show receives null with flag 1, whereas the unsized branch
                        // passes the modifier itself with 0.
                        Logger2.show(null, p, 0, 1)
                        p.s(true)
                        p.s(false)
                    } else
                    {
                        // With the sentinel size, the content modifier goes straight to
                        // Logger2.show with no surrounding node.
                        val p = (content as t2.n_2)
                        val composer = p1 as h2.p_2
                        composer.Z(1829217412)
                        Logger2.show(p, composer, 0, 0)
                        composer.s(false)
                    }
                } else {
                    (p1 as h2.p_2).T()
                }
            }
        }
    }
}

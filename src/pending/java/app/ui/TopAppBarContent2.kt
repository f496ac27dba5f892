/*
 * Emits a button that calls onNavigate, using ButtonTextContent built from title and changed as
 * its content. Variant 0 uses label variant 2 with group key -1002780603, and any other value uses
 * label variant 3 with key 1838413973. Both branches run the same skip check first.
 */
package app.ui

import h2.*

class TopAppBarContent2(
    val onNavigate: () -> Unit,
    val changed: Int,
    val title: String,
    val variant: Int,
) : (q1.y0_2, h2.l_2, Int) -> Unit {

    override fun invoke(
        scope: q1.y0_2,
        composer: h2.l_2,
        flags: Int,
    ) {
        when (variant) {
            0 -> {
                // When flags masked with 0x51 equal 0x10, E() decides whether T() is called and
                // the branch returns without emitting.
                if ((flags and 0x51) == 0x10) {
                    val composerImpl = composer as h2.p_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // The composer flags are ((changed shr 12) and 0xe) or 0x30000000; for changed =
                // 0x6000 that gives 0x6 or 0x30000000 = 0x30000006.
                bq.h0_2.k(
                    onNavigate, null, false, null, null, null, null, null, null,
                    p2.p_2.b(composer, -1002780603, ButtonTextContent(title, changed, 2)),
                    composer, changed shr 12 and 0xe or 0x30000000, 510,
                )
            }
            else -> {
                if ((flags and 0x51) == 0x10) {
                    val composerImpl = composer as h2.p_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                bq.h0_2.k(
                    onNavigate, null, false, null, null, null, null, null, null,
                    p2.p_2.b(composer, 1838413973, ButtonTextContent(title, changed, 3)),
                    composer, changed shr 12 and 0xe or 0x30000000, 510,
                )
            }
        }
    }
}

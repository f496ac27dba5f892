/*
 * Packs the arguments for one of two composables into shared untyped fields, tagged by kind.
 * invoke casts them back and calls i7.c0_2.s for kind 0 or h8.d_2.T otherwise. In both cases flags
 * go through h8.f_2.s0 with bit 1 set, and flagsExtra is passed unchanged.
 */
package app.ui

import android.net.Uri

/**
 * The private primary constructor is reached only through the two constructors below. Each one
 * fixes kind together with the types it puts in payload, content, items and extra, which the casts
 * in invoke depend on.
 */
internal class ContentLambda3 private constructor(
    private val kind: Int,
    private val modifier: t2.n_2,
    private val payload: Any?,
    private val content: Any?,
    private val items: Any?,
    private val extra: Any?,
    private val onPrimary: (() -> Unit)?,
    private val onSecondary: (() -> Unit)?,
    private val onThird: (() -> Unit)?,
    private val enabled: Boolean,
    private val onFourth: (() -> Unit)?,
    private val flags: Int,
    private val flagsExtra: Int,
) : Function2<h2.l_2, Int, Unit> {
    /**
     * Kind 1: payload holds the Uri, content the one-argument callback, items the list, and extra
     * the am.f_2 value.
     */
    constructor(
        modifier: t2.n_2,
        uri: Uri,
        content: (Any?) -> Unit,
        list: kotlin.collections.List<Any>,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        onThird: () -> Unit,
        enabled: Boolean,
        kindValue: am.f_2,
        onFourth: () -> Unit,
        flags: Int,
        flagsExtra: Int,
    ) : this(
        kind = 1,
        modifier = modifier,
        payload = uri,
        content = content,
        items = list,
        extra = kindValue,
        onPrimary = onPrimary,
        onSecondary = onSecondary,
        onThird = onThird,
        enabled = enabled,
        onFourth = onFourth,
        flags = flags,
        flagsExtra = flagsExtra,
    )

    /**
     * Kind 0: payload and content hold onFifth and onSixth, items holds a no-argument lambda, and
     * extra a String.
     */
    constructor(
        modifier: t2.n_2,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        onThird: () -> Unit,
        onFourth: () -> Unit,
        onFifth: () -> Unit,
        onSixth: () -> Unit,
        enabled: Boolean,
        extra: String,
        items: () -> Unit,
        flags: Int,
        flagsExtra: Int,
    ) : this(
        kind = 0,
        modifier = modifier,
        payload = onFifth,
        content = onSixth,
        items = items,
        extra = extra,
        onPrimary = onPrimary,
        onSecondary = onSecondary,
        onThird = onThird,
        enabled = enabled,
        onFourth = onFourth,
        flags = flags,
        flagsExtra = flagsExtra,
    )

    override fun invoke(composer: h2.l_2, changed: Int) {
        // Any kind other than 0 goes to the else branch. Only these two values are ever set.
        when (kind) {
            0 -> i7.c0_2.s(
                modifier,
                onPrimary,
                onSecondary,
                onThird,
                onFourth,
                payload as () -> Unit,
                content as () -> Unit,
                enabled,
                extra as String,
                items as () -> Unit,
                composer,
                h8.f_2.s0(flags or 1),
                flagsExtra,
            )

            else -> h8.d_2.T(
                modifier,
                payload as Uri,
                content as (Any?) -> Unit,
                items as kotlin.collections.List<*>,
                onPrimary,
                onSecondary,
                onThird,
                enabled,
                extra as am.f_2,
                onFourth,
                composer,
                h8.f_2.s0(flags or 1),
                flagsExtra,
            )
        }
    }
}

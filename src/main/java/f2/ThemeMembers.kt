package f2

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/*
 * ColorScheme and Typography members as R8 named them. R8 named the kept ColorScheme getters in
 * the sorted order of their names (b error, ..., w surface) and the Typography fields in their
 * declaration order (h titleMedium, k bodyMedium, ...); each hands on to the property it stands for.
 * Callers import these.
 */

/** packed value of error */
fun ColorScheme.b(): Long = error.value.toLong()

/** packed value of inverseOnSurface */
fun ColorScheme.d(): Long = inverseOnSurface.value.toLong()

/** packed value of inverseSurface */
fun ColorScheme.f(): Long = inverseSurface.value.toLong()

/** packed value of onPrimary */
fun ColorScheme.i(): Long = onPrimary.value.toLong()

/** packed value of onSurface */
fun ColorScheme.m(): Long = onSurface.value.toLong()

/** packed value of onSurfaceVariant */
fun ColorScheme.n(): Long = onSurfaceVariant.value.toLong()

/** packed value of outlineVariant */
fun ColorScheme.r(): Long = outlineVariant.value.toLong()

/** packed value of primary */
fun ColorScheme.s(): Long = primary.value.toLong()

/** packed value of secondary */
fun ColorScheme.u(): Long = secondary.value.toLong()

/** packed value of surface */
fun ColorScheme.w(): Long = surface.value.toLong()

/** titleMedium */
val Typography.h: TextStyle get() = titleMedium

/** bodyMedium */
val Typography.k: TextStyle get() = bodyMedium

/** bodySmall */
val Typography.l: TextStyle get() = bodySmall

/** labelMedium */
val Typography.n: TextStyle get() = labelMedium

/** labelSmall */
val Typography.o: TextStyle get() = labelSmall

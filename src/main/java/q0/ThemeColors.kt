package q0

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/*
 * ColorScheme getters as R8 named them (in the sorted order of the getter names; see
 * f2/ThemeMembers.kt), for the code that reads them as Colors from MaterialTheme.colorScheme.
 * Callers import these.
 */

/** background */
fun ColorScheme.a(): Color = background

/** error */
fun ColorScheme.b(): Color = error

/** inverseSurface */
fun ColorScheme.f(): Color = inverseSurface

/** onPrimary */
fun ColorScheme.i(): Color = onPrimary

/** onSurface */
fun ColorScheme.m(): Color = onSurface

/** onSurfaceVariant */
val ColorScheme.n: Color get() = onSurfaceVariant

/** primary */
fun ColorScheme.s(): Color = primary

/** primary */
val ColorScheme.s: Color get() = primary

/** surface */
val ColorScheme.w: Color get() = surface

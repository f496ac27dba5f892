@file:OptIn(InternalComposeApi::class)

package h2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/*
 * The composer members as R8 named them (in the sorted order of their names: a0
 * startReplaceableGroup, b0 startRestartGroup, ..., Z startReplaceGroup); each hands on to the
 * public Composer call it stands for. Callers cast their composer to [Composer] and import these.
 */

/** inserting: true while new nodes and slots are being written. */
val Composer.O: Boolean get() = inserting

/** compoundKeyHash */
val Composer.P: Int get() = compoundKeyHash

/** applier */
val Composer.a_2: Applier<*> get() = applier

/** rememberedValue() */
fun Composer.O(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.j0(value: Any?) = updateRememberedValue(value)

/** changed(value) */
fun Composer.h(value: Any?): Boolean = changed(value)

/** changed(value) for an Int */
fun Composer.f(value: Int): Boolean = changed(value)

/** skipping */
fun Composer.E(): Boolean = skipping

/** skipToGroupEnd() */
fun Composer.T() = skipToGroupEnd()

/** consume(local) */
fun <T> Composer.m(local: CompositionLocal<T>): T = consume(local)

/** startReplaceableGroup(key) */
fun Composer.a0(key: Int) = startReplaceableGroup(key)

/** startReplaceGroup(key) */
fun Composer.Z(key: Int) = startReplaceGroup(key)

/** end(isNode): endNode() for a node, else the end of the current group. */
fun Composer.s(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** currentCompositionLocalMap */
fun Composer.o(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode() */
fun Composer.d0() = startReusableNode()

/** createNode(factory) */
fun <T> Composer.n(factory: () -> T) = createNode(factory)

/** useNode() */
fun Composer.m0() = useNode()

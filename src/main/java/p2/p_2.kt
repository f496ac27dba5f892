package p2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The runtime's ComposableLambdaKt: builds the composable lambdas that hold content blocks. */
object p_2 {
    /**
     * Stands for ComposableLambdaKt's private lambda key; callers read it only so that the class
     * is initialised before they build their lambdas, and never use the value.
     */
    @JvmField
    val a: Any = Any()

    /** composableLambda(composer, key, tracked = true, block): a tracked lambda kept in the slot table. */
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** composableLambdaInstance(key, tracked = true, block): a tracked lambda held outside composition. */
    @JvmStatic
    fun c(key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, true, block)
}

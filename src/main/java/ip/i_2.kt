package ip

/** Machine name of [kotlin.Pair]; its Kotlin callers use it without type arguments. */
typealias i_2 = Pair<Any?, Any?>

/** [kotlin.Pair] under the name some reconstructed files give it. */
typealias FieldPair<A, B> = Pair<A, B>

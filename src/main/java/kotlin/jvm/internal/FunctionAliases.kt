package kotlin.jvm.internal

/** Machine name of the function-reference base class ([FunctionReferenceImpl]). */
typealias j_2 = FunctionReferenceImpl

/** Machine name of the lambda base class ([Lambda]). */
typealias n_2 = Lambda<Any?>

package transition

/** Compose animation-core's AnimationSpec, of any value type, under the name the code gives it here. */
typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<*>

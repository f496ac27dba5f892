package app.ui4

import z3.LayoutResult

// Ignores the layout result.
object EmptyConsumer : (LayoutResult) -> Unit { override fun invoke(result: LayoutResult) { } }

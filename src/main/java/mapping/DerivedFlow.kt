package mapping

/** The view models' name for a [MappedFlow]. */
typealias DerivedFlow = MappedFlow

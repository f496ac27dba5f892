package data

/** [mapping.MappedFlow] under the package the paywall imports it from. */
typealias MappedFlow = mapping.MappedFlow

package plans

/** [strings.StringFormatter] under the package the paywall's plan list imports it from. */
typealias StringFormatter = strings.StringFormatter

package app.event

/** [app.navigation.IndexedEmitter], under the name the camera worker uses for its setting flow. */
typealias EventSettingMapFlow = app.navigation.IndexedEmitter

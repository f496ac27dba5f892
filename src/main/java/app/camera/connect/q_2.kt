package app.camera.connect

/**
 * The machine-named holder of kotlinx.coroutines.flow operators under the package some callers
 * name: the same class as [d9.q_2] (`w` flatMapLatest, `N` onEach, `W` transformLatest, ...).
 */
typealias q_2 = d9.q_2

/*
 * Adapts a Logger into a function that takes an optional throwable and a lazily built message,
 * choosing the logger call by a numeric level.
 */
package logging

import levels.LogLevel

// level: 0 error, 1 warn, 2 info, 3 debug, anything else trace
internal class LogFunction(val logger: Logger, val level: Int) : (Throwable?, () -> String) -> Unit {
    override operator fun invoke(throwable: Throwable?, message: () -> String) {
        when (level) {
            // For error and info, the level is checked here before message() runs, so the lambda
            // is evaluated only when that level is enabled. The throwable overload is used only
            // when a throwable is given.
            0 -> if (logger.isEnabled(LogLevel.Error)) {
                val delegate = logger.delegate
                if (throwable != null) {
                    delegate.error(message(), throwable)
                } else {
                    delegate.error(message())
                }
            }
            // Warn, debug and trace pass the lazy message unchanged to the logger's own methods.
            1 -> logger.warn(throwable, message)
            2 -> if (logger.isEnabled(LogLevel.Info)) {
                val delegate = logger.delegate
                if (throwable != null) {
                    delegate.info(message(), throwable)
                } else {
                    delegate.info(message())
                }
            }
            3 -> logger.debug(throwable, message)
            else -> logger.trace(throwable, message)
        }
    }
}

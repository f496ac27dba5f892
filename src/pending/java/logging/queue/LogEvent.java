/*
 * Mutable record of one logging call, holding its level, its arguments and the logger it came
 * from, filled in field by field by QueueLogger.
 */
package logging.queue;

import logbase.DelegateLogger;

public final class LogEvent implements LoggingEvent {
    public Object[] arguments;
    public LogLevel level;
    public DelegateLogger marker;
}

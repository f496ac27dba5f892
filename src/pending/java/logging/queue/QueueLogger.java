/*
 * Logger that accepts every level and, instead of writing output, turns each log call into a
 * LogEvent appended to a queue supplied by the caller. Its name is copied from the target logger
 * at construction, and each event records that target.
 */
package logging.queue;

import java.util.Queue;

import logbase.BaseLogger;
import logbase.DelegateLogger;

public final class QueueLogger extends BaseLogger {
    private static final long serialVersionUID = -176083308134819629L;

    public final Queue events;
    public final DelegateLogger queueTarget;
    public final String name;

    public QueueLogger(DelegateLogger queueTarget, Queue queue) {
        this.queueTarget = queueTarget;
        this.name = queueTarget.name;
        this.events = queue;
    }

    /**
     * Every level reports enabled, so no call is filtered out before it reaches log.
     */
    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final void log(LogLevel level, String message, Object[] arguments, Throwable throwable) {
        LogEvent logEvent = new LogEvent();
        System.currentTimeMillis();
        logEvent.level = level;
        logEvent.marker = this.queueTarget;
        Thread.currentThread().getName();
        logEvent.arguments = arguments;
        this.events.add(logEvent);
    }
}

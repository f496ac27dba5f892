/*
 * Single-thread scheduled executor that hands each finished task and its throwable, if any, to
 * StateMapper.logAfterExecute with the given logger.
 */
package app.executor;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.tasks.StateMapper;

import ne.g_2;

import logging.Logger;

public final class LoggedScheduledExecutor extends ScheduledThreadPoolExecutor {

    public final Logger logger;

    public LoggedScheduledExecutor(Logger logger) {
        super(1);
        g_2.E(logger, "logger");
        this.logger = logger;
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        StateMapper.logAfterExecute(r, t, logger);
    }
}

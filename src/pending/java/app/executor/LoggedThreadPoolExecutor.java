package app.executor;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.tasks.StateMapper;

import ne.g_2;

import logging.Logger;

public final class LoggedThreadPoolExecutor extends ThreadPoolExecutor {

    public final Logger logger;

    public LoggedThreadPoolExecutor(int maxTasks, long timeout,
            TimeUnit unit, LinkedBlockingDeque<Runnable> queue, Logger logger) {
        // Core size is fixed at 1; further threads up to maxTasks start only when the queue
        // refuses a task, so an unbounded deque keeps it at one thread.
        super(1, maxTasks, timeout, unit, queue);
        g_2.E(logger, "logger");
        this.logger = logger;
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // Called after each task with its throwable or null, so every run is logged through the
        // stored logger.
        StateMapper.logAfterExecute(r, t, logger);
    }
}

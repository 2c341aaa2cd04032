/*
 * Runs a single task on a new thread pool whose threads all carry a name the caller chooses. Each
 * call builds its own executor with NamedThreadFactory, submits the task and shuts the pool down.
 */
package com.fenvivo.commenter.util.sys;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolUtil {

    private static TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    public static void execute2(String threadName, Runnable runnable) {
        int N_CPUS = Runtime.getRuntime().availableProcessors();
        BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(1024);
        // Core size is the CPU count, so the one task gets a new core thread at once; the bounded
        // queue and CallerRunsPolicy only matter if more work reached this executor.
        ThreadPoolExecutor executor2 = new ThreadPoolExecutor(
                N_CPUS,
                N_CPUS * 2,
                1L,
                keepAliveUnit,
                taskQueue,
                new NamedThreadFactory(threadName),
                new ThreadPoolExecutor.CallerRunsPolicy());
        executor2.execute(runnable);
        // the pool serves only this task; let its threads end once it is done
        executor2.shutdown();
    }

    private static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup threadGroup;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;
        private final String threadName;

        NamedThreadFactory(String name) {
            SecurityManager securityManager = System.getSecurityManager();
            threadGroup = (securityManager != null) ? securityManager.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            // poolNumber is static, so each factory gets the next pool number across all calls.
            namePrefix = "pool-" + poolNumber.getAndIncrement() + "-thread-";
            threadName = name;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(threadGroup, runnable,
                    namePrefix + threadNumber.getAndIncrement(), 0);
            // This replaces the numbered name set in the constructor, so every thread of the pool
            // ends up named threadName.
            thread.setName(threadName);
            // Threads inherit daemon status and priority from the creating thread; resetting them
            // keeps every pool thread non-daemon at normal priority.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }
}

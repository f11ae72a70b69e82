/*
 * Runs work either on the Android main thread or on one shared cached thread pool, and submit
 * wraps a Callable in a FutureTask so the caller gets a handle whichever executor runs it.
 */
package cn.jpush.im.android.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * The SDK's two executors: the main thread and a background pool.
 */
public class TaskExecutor {

    public static final Executor UI_EXECUTOR = new Executor() {
        // The handler is bound to the main looper, so every posted command runs on the main thread
        // whatever thread called execute.
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public static <T> FutureTask<T> submit(Callable<T> callable, Executor executor) {
        FutureTask<T> task = new FutureTask<T>(callable);
        // The task is returned before it runs, and get() blocks until it finishes.
        executor.execute(task);
        return task;
    }
}

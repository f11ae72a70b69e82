/*
 * Runs a Callable on TaskExecutor's shared background pool and lets a caller block until it
 * finishes.
 */
package cn.jpush.im.android.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * A task running in the background pool, which a caller may wait for.
 */
public class TaskFuture {

    private final Future<Object> future;

    private TaskFuture(Future<Object> future) {
        this.future = future;
    }

    public static TaskFuture submit(Callable<Object> callable) {
        return new TaskFuture(TaskExecutor.DEFAULT_EXECUTOR.submit(callable));
    }

    public void await() throws InterruptedException {
        try {
            future.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }
}

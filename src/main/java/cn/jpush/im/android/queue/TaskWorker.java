/*
 * Runs queued tasks one at a time on a background-priority thread. The run loop pops QueueItem
 * entries, skips null items, items without a task and cancelled tasks, and executes the rest,
 * logging any throwable. stop empties the current instance's queue, pushes the poison pill to end
 * the loop, and clears the static instance. current records the item being executed, under the
 * worker's monitor.
 */
package cn.jpush.im.android.queue;

import android.os.Process;

import cn.jpush.android.util.Logger;

public final class TaskWorker implements Runnable
{
	private static Object LOCK = new Object();
	private static TaskWorker INSTANCE = null;

	TaskStack queue = new TaskStack();
	QueueItem current = null;
	QueueItem poisonPill = new QueueItem();

	public static void stop()
	{
		synchronized (LOCK)
		{
			if (INSTANCE != null)
			{
				final TaskWorker worker = INSTANCE;
				// remove all events from the queue
				worker.queue.removeAll();

				// set the poison pill
				worker.poisonPill.invalidate();
				worker.poisonPill.clearTask();
				// Pushed after the queue is emptied, so tasks queued before stop are dropped
				// rather than run ahead of the pill.
				worker.queue.push(worker.poisonPill);
			}
			INSTANCE = null;
		}
	}

	private synchronized void setCurrent(QueueItem current)
	{
		this.current = current;
	}

	@Override
	public final void run()
	{
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		Logger.trace();

		while (true)
		{
			try
			{
				setCurrent(null);

				// get the next event from the queue
				QueueItem nextEvent = (QueueItem) this.queue.pop();

				// the poison pill ends the worker
				if (poisonPill == nextEvent)
				{
					// Compared by reference, so only this worker's own pill item ends the loop.
					break;
				}

				// event is valid?
				if (nextEvent != null && nextEvent.getTask() != null)
				{
					setCurrent(nextEvent);

					if (!nextEvent.getTask().isCancelled())
					{
						try
						{
							nextEvent.getTask().execute();
						}
						catch(Throwable throwable)
						{
							Logger.error();
						}

						// A task cancelled during execution leaves current pointing at it until
						// the next iteration resets it.
						if (!nextEvent.getTask().isCancelled() )
						{
							setCurrent(null);
						}
					}
				}
			}
			catch(Exception e)
			{
				// Any exception, such as a cast failure on a non-QueueItem, is logged and the loop
				// keeps running.
				Logger.error();
			}
		}

		Logger.trace();
	}
}

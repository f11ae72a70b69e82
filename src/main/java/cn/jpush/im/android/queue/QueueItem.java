/*
 * Holds a task and an integer type id for the worker queue; invalidate sets the id to -1 and
 * clearTask drops the task, which is how the worker builds its poison pill.
 */
package cn.jpush.im.android.queue;

import cn.jpush.im.android.task.AbstractTask;

public final class QueueItem
{
	private int typeId = 0;
	private AbstractTask task = null;

	// Mark this item as invalid
	public final void invalidate()
	{
		typeId = -1;
	}

	public final AbstractTask getTask()
	{
		return task;
	}

	public final void clearTask()
	{
		task = null;
	}

	@Override
	public final String toString()
	{
		return "typeId is " + typeId + " task is " + task;
	}
}

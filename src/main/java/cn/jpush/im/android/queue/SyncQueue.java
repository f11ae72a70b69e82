/*
 * Blocking first-in first-out queue guarded by the object's monitor: push appends and wakes one
 * waiting thread, while pop blocks while the queue is empty and then removes the head.
 */
package cn.jpush.im.android.queue;

import java.util.Vector;

public class SyncQueue
{
	protected int count = 0;
	protected Vector<Object> items = null;

	public SyncQueue()
	{
		count = 0;
		items = new Vector<Object>();
	}

	public final synchronized int push(Object item)
	{
		items.addElement(item);
		++count;
		try
		{
			notify();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Returns the first index of an equal element, which is earlier than the new slot if an
		// equal item was already queued.
		return items.indexOf(item);
	}

	public final synchronized Object pop()
	{
		Object o;
		while (count <= 0)
		{
			try
			{
				wait();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				// An interrupted wait yields null instead of an item, so callers must handle null.
				return null;
			}
		}
		o = items.firstElement();
		items.removeElementAt(0);
		if (count > 0)
		{
			--count;
		}

		return o;
	}

	public final synchronized boolean hasItems()
	{
		if (count > 0)
			return true;
		else
			return false;
	}

	public final synchronized void clear()
	{
		items.clear();
		count = 0;
	}
}

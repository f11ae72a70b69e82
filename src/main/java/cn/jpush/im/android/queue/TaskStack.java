/*
 * Queue of QueueItem entries that can be emptied in one call and printed as text.
 */
package cn.jpush.im.android.queue;

public final class TaskStack extends SyncQueue
{
	// Clear the stack
	public final synchronized void removeAll()
	{
		items.clear();
		count = 0;
	}

	@Override
	public final String toString()
	{
		StringBuffer sb = new StringBuffer();

		// Walks from the last pushed item to the first, so the newest item is printed first.
		for (int i = count - 1; i >= 0; --i)
		{
			sb.append(((QueueItem)items.elementAt(i)).toString());
		}

		return sb.toString();
	}
}

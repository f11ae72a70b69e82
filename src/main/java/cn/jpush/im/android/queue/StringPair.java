/*
 * Mutable holder of two public strings with no behavior of its own.
 */
package cn.jpush.im.android.queue;

public final class StringPair
{
	public String first;
	public String second;
}

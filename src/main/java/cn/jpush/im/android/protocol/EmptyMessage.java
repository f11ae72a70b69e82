/*
 * Declares a final class with no fields or methods, carrying no data.
 */
package cn.jpush.im.android.protocol;

public final class EmptyMessage
{
}

/*
 * Concrete ContentBase that adds no fields beyond its base class.
 */
package cn.jpush.im.android.model;

public class DefaultContent extends ContentBase {

	protected DefaultContent() {
	}
}

/*
 * Abstract base for file-like message content, holding a title, length, format and a local path.
 * The fields marked @Expose are the serialized ones, and a Gson instance that requires the
 * annotation skips localPath.
 */
package cn.jpush.im.android.model;

import com.google.gson.annotations.Expose;

public abstract class ContentBase extends ContentModel {

	@Expose
	protected String title;
	@Expose
	protected Number length;
	@Expose
	protected String format;
	@Expose
	private boolean ready = false;
	protected String localPath;
	
	protected ContentBase() {
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public Long getLength() {
		// A missing length reads as 0. Any Number is truncated by longValue, so 1024.7 gives 1024.
		return length != null ? length.longValue() : 0L;
	}

	public String getFormat() {
		return format;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}
}

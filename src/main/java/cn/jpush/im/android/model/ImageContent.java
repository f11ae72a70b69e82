/*
 * Image message content that adds width, height and file name to ContentBase. thumbnailPath is not
 * marked @Expose, so it is stored only on the object.
 */
package cn.jpush.im.android.model;

import com.google.gson.annotations.Expose;

public class ImageContent extends ContentBase {

	@Expose
	private Number width;
	@Expose
	private Number height;
	@Expose
	private String fileName;
	private String thumbnailPath;
	
	protected ImageContent() {
	}
	
	public String getThumbnailPath() {
		return thumbnailPath;
	}

	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}

	public void setFileName(String fileName){
		this.fileName = fileName;
	}
	
	public int getWidth() {
		// A missing width reads as 0, and a fractional Number is truncated by intValue. getHeight
		// follows the same rule.
		return width != null ? width.intValue() : 0;
	}
	
	public int getHeight() {
		return height != null ? height.intValue() : 0;
	}
}

/*
 * Message content that carries a single text string, serialized through @Expose.
 */
package cn.jpush.im.android.model;

import com.google.gson.annotations.Expose;

public class TextContent extends ContentModel {

	@Expose
	private String text;
	
	protected TextContent() {
	}

	public String getText(){
		return text;
	}
	
}

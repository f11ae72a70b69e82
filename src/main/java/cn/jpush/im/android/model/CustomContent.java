/*
 * Builds message JSON from free-form key/value maps. Strings, numbers and booleans become
 * top-level members, and ContentModel's extras maps go into a nested "extras" object.
 */
package cn.jpush.im.android.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import cn.jpush.im.android.model.content.ContentType;
import cn.jpush.im.android.download.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class CustomContent extends ContentModel {

	protected Map<String, String> stringFields = new HashMap<String, String>();
	protected Map<String, Number> numberFields = new HashMap<String, Number>();
	protected Map<String, Boolean> booleanFields = new HashMap<String, Boolean>();
	
	public CustomContent() {
		super();
		contentType = ContentType.custom;
	}
	
	/**
	 * Calls toJsonObject, so it has the same side effect of replacing the extras field.
	 */
	@Override
	public String toJson() {
		JsonElement jsonObject = toJsonObject();
		String json = JsonUtil.toJson(jsonObject);
		return json;
	}
	
	/**
	 * Each JsonObject.add replaces an existing member with the same name. On a duplicate key,
	 * booleans overwrite numbers and numbers overwrite strings. A field named "extras" is
	 * overwritten by the nested object added at the end. For example, stringFields {"k":"v"} with
	 * booleanExtras {"b":true} yields {"k":"v","extras":{"b":true}}.
	 */
	@Override
    public JsonElement toJsonObject() {
	    JsonObject jsonObject = new JsonObject();
	    for(String key : stringFields.keySet()) {
	    	jsonObject.add(key, new JsonPrimitive(stringFields.get(key)));
	    }
	    
	    for(String key : numberFields.keySet()){
	    	jsonObject.add(key, new JsonPrimitive(numberFields.get(key)));
	    }
	    
	    for(String key : booleanFields.keySet()){
	    	jsonObject.add(key, new JsonPrimitive(booleanFields.get(key)));
	    }
	    
	    JsonObject extrasObject = new JsonObject();
	    
	    for(String key:stringExtras.keySet()){
	    	extrasObject.add(key, new JsonPrimitive(stringExtras.get(key)));
	    }
	    
	    for(String key:numberExtras.keySet()){
	    	extrasObject.add(key, new JsonPrimitive(numberExtras.get(key)));
	    }
	    
	    for(String key:booleanExtras.keySet()){
	    	extrasObject.add(key, new JsonPrimitive(booleanExtras.get(key)));
	    }
	    
	    // The freshly built extras object is also stored on the instance, replacing whatever
	    // extras held before.
	    extras = extrasObject;
	    
	    jsonObject.add("extras", extrasObject);
	    
	    return jsonObject;
    }
}

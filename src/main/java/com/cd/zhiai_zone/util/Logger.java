/*
 * Thin wrapper that sends debug-level messages to Android's Log.d.
 */
package com.cd.zhiai_zone.util;

import android.util.Log;

public class Logger {
	public static void debug(String tag, String text) {
		Log.d(tag, text);
	}
}

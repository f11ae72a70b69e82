/*
 * Returns an empty string for any number outside 1 to 7, such as 0 or 8, because only those seven
 * cases assign a character.
 */
package com.cd.zhiai_zone.util;

/**
 * 将星期序号(1-7)转为中文，7为"日"
 */
public class ChineseNumeral {
	public static String toChineseNumeral(int num) {
		String result = "";
		
		switch (num) {
		case 1:
			result = "一";
			break;
		case 2:
			result = "二";
			break;
		case 3:
			result = "三";
			break;
		case 4:
			result = "四";
			break;
		case 5:
			result = "五";
			break;
		case 6:
			result = "六";
			break;
		case 7:
			result = "日";
			break;
		default:
			break;
		}
		
		return result;
	}
}

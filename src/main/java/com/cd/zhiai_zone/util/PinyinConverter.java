/*
 * Converts Chinese text to lowercase, toneless pinyin with pinyin4j, one character at a time. The
 * readings are appended directly with no separators.
 */
package com.cd.zhiai_zone.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinConverter {
    public static String toPinyin(String chinese){
        char[] charAry = chinese.toCharArray();
        String[] strAry = new String[charAry.length];
        HanyuPinyinOutputFormat pinyinOutputFormat = new HanyuPinyinOutputFormat();
        pinyinOutputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        pinyinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyinOutputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);

        String result = "";
        try{
            for(char c : charAry){
                String word = Character.toString(c);
                // Only characters in the CJK range U+4E00 to U+9FA5 are converted; everything else
                // is copied unchanged. For example, "北京A" becomes "beijingA".
                if(word.matches("[\\u4E00-\\u9FA5]+")){
                    // Takes the first reading pinyin4j returns, so a character with several
                    // readings always gets the first. ü is written as v.
                    result += PinyinHelper.toHanyuPinyinStringArray(c, pinyinOutputFormat)[0];
                } else{
                    result += Character.toString(c);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }

        return result;
    }
}

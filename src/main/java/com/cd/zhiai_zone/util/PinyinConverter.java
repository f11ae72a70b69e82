package com.cd.zhiai_zone.util;

/**
 * Converts Chinese characters to pinyin one character at a time; other characters pass through
 * unchanged.
 */
public class PinyinConverter {
    public static String toPinyin(String chinese){
        char[] charAry = chinese.toCharArray();
        String[] strAry = new String[charAry.length];
        b.a.a.a.b_2 pinyinOutputFormat = new b.a.a.a.b_2();
        pinyinOutputFormat.a(b.a.a.a.a_2.b);
        pinyinOutputFormat.a(b.a.a.a.c.b);
        pinyinOutputFormat.a(b.a.a.a.d.b);

        String result = "";
        try{
            for(char c : charAry){
                String word = Character.toString(c);
                // Only the CJK range 4E00 to 9FA5 is converted.
                if(word.matches("[\\u4E00-\\u9FA5]+")){
                    // For characters with several readings, only the first is used.
                    result += b.a.a.e.a(c, pinyinOutputFormat)[0];
                } else{
                    result += Character.toString(c);
                }
            }
        } catch (b.a.a.a.a.a_2 e) {
            // If conversion fails, the text converted so far is returned.
            e.printStackTrace();
        }

        return result;
    }
}

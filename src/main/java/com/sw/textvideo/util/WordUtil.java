/*
 * Returns true as soon as any char of the string falls in one of five Unicode blocks: general
 * punctuation, CJK symbols and punctuation, halfwidth and fullwidth forms, CJK compatibility
 * forms, or vertical forms. Null or empty input gives false. The fullwidth block also holds
 * fullwidth letters and digits, so "Ａ" counts as well.
 */
package com.sw.textvideo.util;

public class WordUtil {

    /**
     * 是否含有中文标点（全角符号、中文引号、省略号等）。
     */
    public static boolean isChineseSymbol(String str) {
        if (str == null) return false;
        for (int i = 0; i < str.length(); i++) {
            Character.UnicodeBlock ub = Character.UnicodeBlock.of(str.charAt(i));
            if (ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
                    || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                    || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                    || ub == Character.UnicodeBlock.VERTICAL_FORMS) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Tests strings for emptiness and builds random strings of digits, or of letters and digits, from
 * one shared Random.
 */
package com.norretia.dayima.util;

import java.util.Random;

public class StringUtil {
    private static final String LETTERS_NUM = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new Random();

    public static boolean isEmpty(String s) {
        // Null, blank text and the exact text null all count as empty; " null " with spaces does
        // not.
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }

    /**
     * length random digits.
     */
    public static String getRandomNum(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each step appends one digit from 0 to 9; a length of 0 or less gives an empty
            // string.
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * length random letters and digits.
     */
    public static String getRandomStringNum(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each character is picked uniformly from the 62 letters and digits.
            sb.append(LETTERS_NUM.charAt(RANDOM.nextInt(LETTERS_NUM.length())));
        }
        return sb.toString();
    }
}

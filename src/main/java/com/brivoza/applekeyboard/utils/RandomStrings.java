/*
 * Holds two public static token strings and builds random alphanumeric strings.
 */
package com.brivoza.applekeyboard.utils;

import java.util.Random;

public class RandomStrings {
    public static String tokenOne = "YOUR_TOKEN_ONE";
    public static String tokenTwo = "YOUR_TOKEN_TWO";

    /**
     * Each of length characters is drawn uniformly from the 62 digits and letters, so a length of
     * 0 or less gives an empty string.
     */
    public static String randomString(int length){
        String CHARACTERS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Random random = new Random();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < length; i++)
        {
            int number = random.nextInt(CHARACTERS.length());
            char ch = CHARACTERS.charAt(number);
            stringBuilder.append(ch);
        }
        return stringBuilder.toString();
    }
}

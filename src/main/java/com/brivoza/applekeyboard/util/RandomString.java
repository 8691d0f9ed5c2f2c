/*
 * Builds a string of len characters, each picked with java.util.Random from 62 digits and ASCII
 * letters; a len of zero or less gives an empty string.
 */
package com.brivoza.applekeyboard.util;

import java.util.Random;

public class RandomString {
  public static String key = "YOUR_API_KEY";
  public static String randomString(int len) {
    Random rand = new Random();
    String SALTCHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    StringBuilder salt = new StringBuilder();
    for (int i = 0; i < len; i++) {
      salt.append(SALTCHARS.charAt(rand.nextInt(SALTCHARS.length())));
    }
    return salt.toString();
  }
}

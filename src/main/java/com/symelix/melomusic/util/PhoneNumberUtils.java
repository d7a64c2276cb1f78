/*
 * Decides whether a string is an accepted mobile number. checkPhoneNumber strips a leading "09" or
 * "+959" prefix and passes the rest to checkNumber, which tests its first digit and length.
 */
package com.symelix.melomusic.util;

public class PhoneNumberUtils {
  public static boolean checkPhoneNumber(String input) {
    boolean isPhoneNumber = false;
    String str = "";
    // Strings of eight characters or fewer return false; a null input throws NullPointerException
    // here.
    if (input.length() > 8) {
      // Input starting with neither "0" nor "+" leaves str empty, which checkNumber rejects.
      if (!input.startsWith("0")) {
        if (input.startsWith("+")) {
          // Keeps the text after a leading "+959". For example, "+959423456789" leaves
          // "423456789", which passes.
          String[] phone = input.split("[+][9][5][9]", 2);
          if (phone.length >= 2 && phone[0].isEmpty()) {
            str = phone[1];
          } else {
            return false;
          }
        }
      } else {
        // Keeps the text after a leading "09". For example, "09423456789" leaves "423456789".
        String[] phone = input.split("[0][9]", 2);
        if (phone.length >= 2 && phone[0].isEmpty()) {
          str = phone[1];
        } else {
          return false;
        }
      }
      isPhoneNumber = checkNumber(str);
    }

    // Return result.
    return isPhoneNumber;
  }

  /**
   * Only the first character and the length are checked, not that every character is a digit:
   * "812345678" fails on its leading 8, and "4234567" passes with exactly seven characters.
   */
  public static boolean checkNumber(String str) {
    return (str.startsWith("2")
        || str.startsWith("3")
        || str.startsWith("4")
        || str.startsWith("5")
        || str.startsWith("6")
        || str.startsWith("7")
        || str.startsWith("9"))
        && str.length() >= 7;
  }
}

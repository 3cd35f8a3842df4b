/*
 * String helpers: isEmpty treats null and zero-length strings alike as empty.
 */
package oracle.stellent.ridc.common.util;

public class StringTools {

  public static boolean isEmpty(final String s) {
    return s == null || s.length() == 0;
  }
}

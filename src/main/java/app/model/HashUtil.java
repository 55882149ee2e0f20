/*
 * Folds an int into a running hash as (value + hash) * multiplier, wrapping on overflow; for
 * example, 3, 5 and 31 give 248.
 */
package app.model;

public final class HashUtil {
   public static int combineHash(int value, int hash, int multiplier) {
      return (Integer.hashCode(value) + hash) * multiplier;
   }
}

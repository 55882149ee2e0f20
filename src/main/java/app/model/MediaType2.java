/*
 * Two media kinds, each paired with the lowercase string value exposed through getValue.
 */
package app.model;

public enum MediaType2 {
   Video("video"),
   Photo("photo");

   private final String value;

   private MediaType2(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}

/*
 * Single share channel, Web, whose wire value is exposed through getValue.
 */
package app.model;

public enum ShareChannel {
   Web("WEB");

   private final String value;

   private ShareChannel(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}

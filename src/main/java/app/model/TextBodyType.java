/*
 * Single text body kind whose type string equals its constant name.
 */
package app.model;

public enum TextBodyType {
   BodyText("BodyText");

   private final String type;

   private TextBodyType(String type) {
      this.type = type;
   }

   public final String getType() {
      return this.type;
   }
}

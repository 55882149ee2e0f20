/*
 * Measurement systems, each with a lowercase string label.
 */
package session;

public enum UnitSystem {
   Metric("metric"),
   Imperial("imperial");

   public final String label;

   private UnitSystem(String label) {
      this.label = label;
   }
}

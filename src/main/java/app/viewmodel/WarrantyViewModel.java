/*
 * Wraps a possibly absent warranty for display, returning "-" for any text the warranty lacks and
 * telling real rows apart from placeholders.
 */
package app.viewmodel;

import app.model.Car;

public final class WarrantyViewModel {
   private final Car.Warranty warranty;

   public WarrantyViewModel(Car.Warranty warranty) {
      this.warranty = warranty;
   }

   /**
    * Shows the warranty's start date text as supplied, with no parsing or formatting.
    */
   public final String getDate() {
      Car.Warranty warranty = this.warranty;
      String date = "-";
      if (warranty != null) {
         String startsOn = warranty.getStartsOn();
         if (startsOn != null) {
            date = startsOn;
         }
      }

      return date;
   }

   public final String getDescription() {
      Car.Warranty warranty = this.warranty;
      String text = "-";
      if (warranty != null) {
         String description = warranty.getDescription();
         if (description != null) {
            text = description;
         }
      }

      return text;
   }

   public final String getType() {
      Car.Warranty warranty = this.warranty;
      String type = "-";
      if (warranty != null) {
         String label = warranty.getLabel();
         if (label != null) {
            type = label;
         }
      }

      return type;
   }

   public final Car.Warranty getWarranty() {
      return this.warranty;
   }

   /**
    * Active means no alert is set, so a placeholder with no warranty also reports active;
    * isPlaceholder tells the two apart.
    */
   public final boolean isActive() {
      Car.Warranty warranty = this.warranty;
      return (warranty == null ? null : warranty.getAlert()) == null;
   }

   public final boolean isPlaceholder() {
      return this.warranty == null;
   }
}

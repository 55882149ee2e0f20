/*
 * Three crew roles, each mapped to a localized header title.
 */
package app.model;

import app.resources.StringResources;
import ferrari.ccp.mobile.R;

public enum CrewRole {
   DRIVER,
   CODRIVER,
   VEHICLE;

   private CrewRole() {
   }

   /**
    * Resolves the header through StringResources on every call. A constant added without its own
    * case reaches the default branch and throws NoWhenBranchMatchedException.
    */
   public final String getTitle() {
      String title;
      switch (this) {
         case DRIVER:
            title = StringResources.getString(R.string.capsuleCollection_driver_header);
            break;
         case CODRIVER:
            title = StringResources.getString(R.string.capsuleCollection_codriver_header);
            break;
         case VEHICLE:
            title = StringResources.getString(R.string.capsuleCollection_vehicle_header);
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      return title;
   }
}

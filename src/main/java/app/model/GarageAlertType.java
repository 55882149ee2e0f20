/*
 * Garage alert and notification kinds, each with a display title.
 */
package app.model;

import app.resources.StringResources;
import ferrari.ccp.mobile.R;

public enum GarageAlertType {
   AlertCampaign,
   AlertWarrantyWillExpire,
   AlertWarrantyExpired,
   NotificationCPS,
   NotificationService;

   private GarageAlertType() {
   }

   /**
    * Four constants read localized strings through StringResources. NotificationService returns a
    * fixed English literal, so its title stays the same in every locale. A constant with no case
    * throws NoWhenBranchMatchedException.
    */
   public final String getTitle() {
      String title;
      switch (this) {
         case AlertCampaign:
            title = StringResources.getString(R.string.myFerrari_garage_alert_recallCampaigns);
            break;
         case AlertWarrantyWillExpire:
            title = StringResources.getString(R.string.myFerrari_garage_alert_warranties);
            break;
         case AlertWarrantyExpired:
            title = StringResources.getString(R.string.myFerrari_garage_alert_warrantiesExpired);
            break;
         case NotificationCPS:
            title = StringResources.getString(R.string.myFerrari_garage_notification_cps);
            break;
         case NotificationService:
            title = "Service to do";
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      return title;
   }
}

/*
 * Wraps one recall campaign, possibly absent, for display, together with whether it has been
 * carried out. Each text getter returns the campaign's field, or "-" when the campaign or that
 * field is null, so the view gets no null text. isPlaceholder tells a row with no campaign apart
 * from a real one.
 */
package app.viewmodel;

import app.model.Car;

public final class CampaignViewModel {
   private final Car.RecallCampaign campaign;
   private final boolean executed;

   public CampaignViewModel(Car.RecallCampaign campaign, boolean executed) {
      this.campaign = campaign;
      this.executed = executed;
   }

   public final Car.RecallCampaign getCampaign() {
      return this.campaign;
   }

   public final String getDate() {
      Car.RecallCampaign campaign = this.campaign;
      String text = "-";
      if (campaign != null) {
         String date = campaign.getDate();
         if (date != null) {
            text = date;
         }
      }

      return text;
   }

   public final String getDescription() {
      Car.RecallCampaign campaign = this.campaign;
      String text = "-";
      if (campaign != null) {
         String title = campaign.getTitle();
         if (title != null) {
            text = title;
         }
      }

      return text;
   }

   /**
    * Supplied by the caller; CarDetailsViewModel passes false for the not-executed list and true
    * for the executed one.
    */
   public final boolean getExecuted() {
      return this.executed;
   }

   public final String getNumber() {
      Car.RecallCampaign campaign = this.campaign;
      String text = "-";
      if (campaign != null) {
         String number = campaign.getNumber();
         if (number != null) {
            text = number;
         }
      }

      return text;
   }

   public final boolean isPlaceholder() {
      return this.campaign == null;
   }
}

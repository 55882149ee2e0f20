/*
 * Turns a Car into the values of its details screen: premium flags and percentage labels, plus row
 * view models for recall campaigns, service contracts and service history. The premium getters
 * treat a missing premium as zero or false, so the screen can render without one. The load methods
 * build fresh lists from the car's data on each call.
 */
package app.viewmodel;

import app.model.Car;
import app.text.ProgressFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CarDetailsViewModel {
   private final Car car;

   public CarDetailsViewModel(Car car) {
      this.car = car;
   }

   public final Car getCar() {
      return this.car;
   }

   /**
    * True only when a premium exists and reports its certificate as emitted; a null premium maps
    * to null, which never equals TRUE.
    */
   public final boolean getCertificateEmitted() {
      Car.Premium premium = this.car.getPremium();
      return kotlin.jvm.internal.Intrinsics.areEqual(premium == null ? null : Boolean.valueOf(premium.getCertificateEmitted()), Boolean.TRUE);
   }

   public final String getExtraordinaryMaintenanceProgress() {
      StringBuilder builder = new StringBuilder();
      Car.Premium premium = this.car.getPremium();
      // The value and the '%' sign go to ProgressFormatter, so every progress label is built the
      // same way; a missing premium formats 0.
      return ProgressFormatter.format(builder, premium == null ? 0 : premium.getExtraordinaryMaintenance(), '%');
   }

   public final boolean getFullPremium() {
      Car.Premium premium = this.car.getPremium();
      Integer total;
      if (premium == null) {
         total = null;
      } else {
         total = premium.getTotal();
      }

      // Only an exact total of 100 counts as full premium; 99 or a missing total give false.
      return total != null && total.intValue() == 100;
   }

   public final boolean getHasPremiumSection() {
      // Decides whether the premium block is shown at all, independent of the values inside it.
      return this.car.getPremium() != null;
   }

   public final String getPremiumProgress() {
      StringBuilder builder = new StringBuilder();
      Car.Premium premium = this.car.getPremium();
      return ProgressFormatter.format(builder, premium == null ? 0 : premium.getTotal(), '%');
   }

   public final String getRecallCampaignProgress() {
      StringBuilder builder = new StringBuilder();
      Car.Premium premium = this.car.getPremium();
      return ProgressFormatter.format(builder, premium == null ? 0 : premium.getRecallCampaign(), '%');
   }

   public final String getRegularMaintenanceProgress() {
      StringBuilder builder = new StringBuilder();
      Car.Premium premium = this.car.getPremium();
      return ProgressFormatter.format(builder, premium == null ? 0 : premium.getRegularMaintenance(), '%');
   }

   /**
    * Pending campaigns come first, then executed ones, each in the car's own order. Either group
    * is skipped when the car has no recall data or that list is null.
    */
   public final List<CampaignViewModel> loadCampaigns() {
      List<CampaignViewModel> campaigns = new ArrayList<>();
      Car.RecallCampaigns recallCampaigns = this.car.getRecallCampaigns();
      if (recallCampaigns != null) {
         Iterable<Car.RecallCampaign> notExecuted = recallCampaigns.getNotExecuted();
         if (notExecuted != null) {
            // Presized to the source's size when it is a Collection, otherwise to 10.
            Collection<CampaignViewModel> pending = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(notExecuted, 10));
            for (Car.RecallCampaign campaign : notExecuted) {
               pending.add(new CampaignViewModel(campaign, false));
            }

            campaigns.addAll(pending);
         }
      }

      Car.RecallCampaigns allRecallCampaigns = this.car.getRecallCampaigns();
      if (allRecallCampaigns != null) {
         Iterable<Car.RecallCampaign> executed = allRecallCampaigns.getExecuted();
         if (executed != null) {
            Collection<CampaignViewModel> completed = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(executed, 10));
            for (Car.RecallCampaign campaign : executed) {
               completed.add(new CampaignViewModel(campaign, true));
            }

            campaigns.addAll(completed);
         }
      }

      return campaigns;
   }

   public final List<WarrantyViewModel> loadServiceContracts() {
      Iterable<Car.Warranty> warranties = this.car.getWarranties();
      ArrayList<WarrantyViewModel> contracts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(warranties, 10));
      for (Car.Warranty warranty : warranties) {
         contracts.add(new WarrantyViewModel(warranty));
      }

      return contracts;
   }

   public final List<ServiceItemViewModel> loadServiceHistory() {
      Iterable<Car.Service> services = this.car.getServices();
      ArrayList<ServiceItemViewModel> history = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(services, 10));
      for (Car.Service service : services) {
         history.add(new ServiceItemViewModel(service));
      }

      return history;
   }
}

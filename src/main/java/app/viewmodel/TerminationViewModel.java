/*
 * Backs the ownership termination form for one car. It offers every TerminationReason and
 * TerminationPlace, holds the user's current choice of each and sends the request when
 * terminateRequest is called. The selections start null and are read at call time, so a reason
 * left unset is sent as an empty string. The server's reply comes back through
 * TerminateRequestCallback.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.TerminateOwnershipRequest;

import app.model.Car;

import java.util.List;

public final class TerminationViewModel {
   private TerminationPlace selectedPlace;
   private TerminationReason selectedReason;
   private final Car car;
   private List<? extends TerminationReason> reasons;
   private List<? extends TerminationPlace> places;

   public TerminationViewModel(Car car) {
      this.car = car;
      // Every enum constant in declaration order; the setters can replace either list with a
      // narrower one.
      this.reasons = kotlin.collections.ArraysKt.toList(TerminationReason.values());
      this.places = kotlin.collections.ArraysKt.toList(TerminationPlace.values());
   }

   public final Car getCar() {
      return this.car;
   }

   public final String getCoverURL() {
      List<Car.Photo> photos = this.car.getPhotos();
      String url = null;
      if (photos != null) {
         // The first photo is taken as the cover; with no photos, or a first photo without a URL,
         // the result is null.
         Car.Photo cover = kotlin.collections.CollectionsKt.firstOrNull(photos);
         if (cover != null) {
            url = cover.getUrl();
         }
      }

      return url;
   }

   public final List<TerminationPlace> getPlaces() {
      return (List<TerminationPlace>) this.places;
   }

   public final List<TerminationReason> getReasons() {
      return (List<TerminationReason>) this.reasons;
   }

   public final TerminationPlace getSelectedPlace() {
      return this.selectedPlace;
   }

   public final TerminationReason getSelectedReason() {
      return this.selectedReason;
   }

   public final String getVin() {
      String vin = this.car.getVin();
      // A missing VIN shows as "VIN: -".
      return kotlin.jvm.internal.Intrinsics.stringPlus("VIN: ", vin == null ? "-" : vin);
   }

   public final void setPlaces(List<? extends TerminationPlace> places) {
      this.places = places;
   }

   public final void setReasons(List<? extends TerminationReason> reasons) {
      this.reasons = reasons;
   }

   public final void setSelectedPlace(TerminationPlace selectedPlace) {
      this.selectedPlace = selectedPlace;
   }

   public final void setSelectedReason(TerminationReason selectedReason) {
      this.selectedReason = selectedReason;
   }

   public final void terminateRequest(int month, int year, String notes, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> completion) {
      String vin = this.car.getVin();
      TerminationReason selectedReason = this.selectedReason;
      // The reason's API value depends on whether the chosen place is OtherDealer; an unset place
      // counts as not OtherDealer. month, year and notes pass through unchecked.
      TerminateOwnershipRequest request = new TerminateOwnershipRequest(vin == null ? "" : vin, month, year,
            selectedReason == null ? "" : selectedReason.apiValue(this.selectedPlace == TerminationPlace.OtherDealer), notes);
      request.load(new TerminateRequestCallback(completion));
   }
}

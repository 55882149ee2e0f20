/*
 * Holds the country list for a selection screen and the country currently chosen, and produces the
 * order in which to display them.
 */
package app.viewmodel;

import app.model.CodedDescriptor;
import app.ui.SelectionKind;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CountrySelectorViewModel {
   private final SelectionKind type;
   /**
    * Kept as given; getDisplayCountries returns this very list when no country is selected.
    */
   private final List<CodedDescriptor> countries;
   private final CodedDescriptor currentCountry;

   public CountrySelectorViewModel(SelectionKind type, List<? extends CodedDescriptor> countries, CodedDescriptor currentCountry) {
      this.type = type;
      this.countries = (List<CodedDescriptor>) countries;
      this.currentCountry = currentCountry;
   }

   public final CodedDescriptor getCurrentCountry() {
      return this.currentCountry;
   }

   public final List<CodedDescriptor> getDisplayCountries() {
      CodedDescriptor currentCountry = this.currentCountry;
      List<CodedDescriptor> display;
      if (currentCountry == null) {
         display = null;
      } else {
         // Current country first, followed by every other country
         List<CodedDescriptor> first = CollectionsKt.listOf(currentCountry);
         Collection<CodedDescriptor> others = new ArrayList<>();
         for (CodedDescriptor country : this.countries) {
            // Matching is by code, not identity, so any entry sharing the current country's code
            // is dropped in favour of currentCountry itself. With A, B, C and current B the result
            // is B, A, C. A current country absent from the list is still prepended.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(country.getCode(), currentCountry.getCode())) {
               others.add(country);
            }
         }

         display = kotlin.collections.CollectionsKt.plus(first, others);
      }

      return display == null ? this.countries : display;
   }

   public final SelectionKind getType() {
      return this.type;
   }
}

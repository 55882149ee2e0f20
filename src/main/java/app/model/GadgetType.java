/*
 * Four gadget kinds, each mapped to a drawable, a size-chart drawable, a numeric index and a
 * localized title and subtitle. Every getter switches on the constant. A constant added without a
 * case in a getter makes that getter throw NoWhenBranchMatchedException.
 */
package app.model;

import app.resources.StringResources;
import ferrari.ccp.mobile.R;

public enum GadgetType {
   BACKPACK,
   DUFFLEBAG,
   DRIVING_SUIT,
   GLOVES;

   private GadgetType() {
   }

   /**
    * Returns a drawable resource id; no two constants share a drawable here.
    */
   public final int getImageName() {
      int image;
      switch (this) {
         case BACKPACK:
            image = R.drawable.backpack;
            break;
         case DUFFLEBAG:
            image = R.drawable.bag;
            break;
         case DRIVING_SUIT:
            image = R.drawable.suit;
            break;
         case GLOVES:
            image = R.drawable.gloves;
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      return image;
   }

   /**
    * Returns 2 for BACKPACK, 3 for both DUFFLEBAG and DRIVING_SUIT, and 1 for GLOVES, so the index
    * does not identify a gadget uniquely. The byte local widens to int on return.
    */
   public final int getIndex() {
      byte index;
      switch (this) {
         case BACKPACK:
            index = 2;
            break;
         case DUFFLEBAG:
         case DRIVING_SUIT:
            index = 3;
            break;
         case GLOVES:
            index = 1;
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      return index;
   }

   /**
    * Only DRIVING_SUIT and GLOVES have a size chart. The two bags return 0, which Android reserves
    * as the null resource id, so a caller must check for 0 before loading the image.
    */
   public final int getSizeImageName() {
      int image;
      switch (this) {
         case BACKPACK:
         case DUFFLEBAG:
            image = 0;
            break;
         case DRIVING_SUIT:
            image = R.drawable.suit_sizes;
            break;
         case GLOVES:
            image = R.drawable.gloves_sizes;
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      return image;
   }

   /**
    * Reads the localized subtitle anew on each call, so it follows the current string resources.
    */
   public final String getSubtitle() {
      String subtitle;
      switch (this) {
         case BACKPACK:
            subtitle = StringResources.getString(R.string.capsuleCollection_gadget_backpack_subtitle);
            break;
         case DUFFLEBAG:
            subtitle = StringResources.getString(R.string.capsuleCollection_gadget_dufflebag_subtitle);
            break;
         case DRIVING_SUIT:
            subtitle = StringResources.getString(R.string.capsuleCollection_gadget_drivingsuit_subtitle);
            break;
         case GLOVES:
            subtitle = StringResources.getString(R.string.capsuleCollection_gadget_gloves_subtitle);
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      return subtitle;
   }

   /**
    * Reads the localized title anew on each call, from the resource paired with the subtitle
    * above.
    */
   public final String getTitle() {
      String title;
      switch (this) {
         case BACKPACK:
            title = StringResources.getString(R.string.capsuleCollection_gadget_backpack_title);
            break;
         case DUFFLEBAG:
            title = StringResources.getString(R.string.capsuleCollection_gadget_dufflebag_title);
            break;
         case DRIVING_SUIT:
            title = StringResources.getString(R.string.capsuleCollection_gadget_drivingsuit_title);
            break;
         case GLOVES:
            title = StringResources.getString(R.string.capsuleCollection_gadget_gloves_title);
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      return title;
   }
}

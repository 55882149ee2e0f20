/*
 * Configuration share states with wire values and a localized title, plus a companion that maps a
 * wire value back to a state.
 */
package app.model;

import app.resources.StringResources;
import ferrari.ccp.mobile.R;

public enum ShareStatus {
   FromUser("FROM_USER"),
   NotSent("NOT_SENT"),
   FromDealer("FROM_DEALER");

   public static final ShareStatus.Companion Companion = new ShareStatus.Companion(null);
   private final String value;

   private ShareStatus(String value) {
      this.value = value;
   }

   /**
    * Only NotSent gets the not-sent title; FromUser and FromDealer both fall to the default and
    * share the sent title.
    */
   public final String getTitle() {
      String title;
      switch (this) {
         case NotSent:
            title = StringResources.getString(R.string.myFerrari_configurations_notSent);
            break;
         default:
            title = StringResources.getString(R.string.myFerrari_configurations_sent);
      }

      return title;
   }

   public final String getValue() {
      return this.value;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Throws on null. Matching is exact and case-sensitive, so "FROM_USER" gives FromUser, but
       * "from_user" and any unknown string fall back to NotSent. This never returns null.
       */
      public final ShareStatus fromValue(String value) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
         ShareStatus[] statuses = ShareStatus.values();
         int index = 0;

         for(int length = statuses.length; index < length; ++index) {
            ShareStatus status = statuses[index];
            if (kotlin.jvm.internal.Intrinsics.areEqual(status.getValue(), value)) {
               return status;
            }
         }

         return ShareStatus.NotSent;
      }
   }
}

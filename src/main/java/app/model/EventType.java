/*
 * Event kinds, each carrying a wire value and a localized title, with a companion that maps a wire
 * value back to its constant.
 */
package app.model;

import app.resources.StringResources;
import ferrari.ccp.mobile.R;

public enum EventType {
   /**
    * The string argument is the value that fromValue compares, not the constant name.
    */
   Generic("GENERIC_EVENT"),
   Informative("INFORMATIVE_EVENT"),
   Personal("PERSONAL_EVENT");

   public static final EventType.Companion Companion = new EventType.Companion(null);
   private final String value;

   private EventType(String value) {
      this.value = value;
   }

   /**
    * Looks up the localized title on each call. A constant without a case throws
    * NoWhenBranchMatchedException.
    */
   public final String getTitle() {
      String title;
      switch (this) {
         case Generic:
            title = StringResources.getString(R.string.forMe_eventType_generic);
            break;
         case Informative:
            title = StringResources.getString(R.string.forMe_eventType_informative);
            break;
         case Personal:
            title = StringResources.getString(R.string.forMe_eventType_personal);
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      return title;
   }

   public final String getValue() {
      return this.value;
   }

   /** The companion's lookup as a static member, as Kotlin callers name it (EventType.fromValue). */
   public static EventType fromValue(String value) {
      return Companion.fromValue(value);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Scans constants in declaration order and compares values ignoring case, so "generic_event"
       * returns Generic. Unmatched input returns null, and so does a null argument, so callers
       * must handle a missing type.
       */
      public final EventType fromValue(String value) {
         EventType[] types = EventType.values();
         int index = 0;

         for(int length = types.length; index < length; ++index) {
            EventType type = types[index];
            if (kotlin.text.StringsKt.equals(type.getValue(), value, true)) {
               return type;
            }
         }

         return null;
      }
   }
}

/*
 * States of a form section, each giving localized body and button text. The Editable body embeds a
 * closing date formatted in the user's chosen date format.
 */
package app.model;

import app.ferrari.DateFormatType;
import app.preferences.Preferences;
import app.resources.StringResources;
import app.util.ImageLoader;
import ferrari.ccp.mobile.R;
import java.time.LocalDate;
import java.util.Locale;

public enum SectionState {
   Sent,
   Editable,
   ToFill;

   private SectionState() {
   }

   /**
    * Parses a fixed date string, then formats it in the DateFormatType whose pattern equals the
    * saved dateFormat preference, falling back to UserItalian when none matches. If parsing or
    * formatting yields null, the fixed string is returned unchanged, so this never returns null.
    */
   public final String getEndDate() {
      String defaultDate = "30-06-2022";
      LocalDate date = ImageLoader.parseDate("30-06-2022", "dd-MM-yyyy");
      if (date == null) {
         return "30-06-2022";
      } else {
         DateFormatType format = null;
         // Read on every call, so a change to the preference takes effect the next time the body
         // is built.
         String savedPattern = Preferences.INSTANCE.getString("dateFormat", null);
         // use the date format chosen by the user, if any matches
         for (DateFormatType candidate : DateFormatType.values()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.format, savedPattern)) {
               format = candidate;
               break;
            }
         }

         String formatted = ImageLoader.formatDate(date, format == null ? DateFormatType.UserItalian : format);
         return formatted != null ? formatted : defaultDate;
      }
   }

   public final String getBody() {
      String body;
      switch (this) {
         case Sent:
            body = StringResources.getString(R.string.capsuleCollection_section_sent_text);
            break;
         case Editable:
            String text = StringResources.getString(R.string.capsuleCollection_section_editable_text);
            // Replaces every "%@" marker with the end date, matching case-sensitively; a text
            // without the marker is returned as loaded.
            body = kotlin.text.StringsKt.replace(text, "%@", this.getEndDate(), false);
            break;
         case ToFill:
            body = StringResources.getString(R.string.capsuleCollection_section_toFill_text);
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      return body;
   }

   public final String getButton() {
      String button;
      switch (this) {
         case Sent:
            button = StringResources.getString(R.string.capsuleCollection_section_sent_button);
            break;
         case Editable:
            button = StringResources.getString(R.string.capsuleCollection_section_editable_button);
            break;
         case ToFill:
            button = StringResources.getString(R.string.capsuleCollection_section_toFill_button);
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      return button;
   }

   public final String getTitle() {
      // Locale.ROOT keeps the upper-casing independent of the device locale, so, for example, an i
      // never becomes a dotted capital I.
      String title = StringResources.getString(R.string.capsuleCollection_title).toUpperCase(Locale.ROOT);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)");
      return title;
   }
}

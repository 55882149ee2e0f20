/*
 * Immutable content block holding a section's optional title, its slug and text, its grouped data
 * items and an optional focus target, each exposed through a plain getter. Each DataGroup pairs a
 * title with its items and is created through an owning section instance, because it is declared
 * without static.
 */
package app.model;

import java.util.List;

public final class ArticleSection extends ContentBlock {
   private final String title;
   private final String slug;
   private final String text;
   private final List<ArticleSection.DataGroup> dataGroups;
   private final FocusTarget focusOn;

   /**
    * Slug, text and dataGroups are checked and throw when null, while title and focusOn may be
    * null. The list is stored as passed, so later changes the caller makes to it show through
    * getDataGroups.
    */
   public ArticleSection(String title, String slug, String text, List<ArticleSection.DataGroup> dataGroups, FocusTarget focusOn) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slug, "slug");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataGroups, "dataGroups");
      this.title = title;
      this.slug = slug;
      this.text = text;
      this.dataGroups = dataGroups;
      this.focusOn = focusOn;
   }

   public final List<ArticleSection.DataGroup> getDataGroups() {
      return this.dataGroups;
   }

   public final FocusTarget getFocusOn() {
      return this.focusOn;
   }

   public final String getSlug() {
      return this.slug;
   }

   public final String getText() {
      return this.text;
   }

   public final String getTitle() {
      return this.title;
   }

   public final class DataGroup {
      private final String title;
      private final List<DataItem> items;

      public DataGroup(String title, List<DataItem> items) {
         super();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
         this.title = title;
         this.items = items;
      }

      public final List<DataItem> getItems() {
         return this.items;
      }

      public final String getTitle() {
         return this.title;
      }
   }
}

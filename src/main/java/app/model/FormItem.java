/*
 * Wraps each form block type in its own FormItem subtype, so form code can hold them in one list
 * and read shared properties without knowing the block type. Every nested subtype is final,
 * extends FormItem directly and holds one non-null block fixed at construction. The three base
 * getters dispatch through instanceof chains and cast to reach the wrapped block. Each getter
 * covers a different subset of subtypes and answers a fixed default for the rest, so a new subtype
 * must be added to every chain whose property its block supports.
 */
package app.model;

import app.model2.ButtonBlock;
import app.model2.CampaignCoverBlock;
import app.model2.CoverBlock;
import app.model2.CoverPlayerBlock;
import app.model2.EditorialDataBlock;
import app.model2.EditorialMediaBlock;
import app.model2.EditorialTextBlock;
import app.model2.EmailBlock;
import app.model2.DateAndLocationBlock;
import app.model2.FormBlock;
import app.model2.FullImageBlock;
import app.model2.ImageCarouselBlock;
import app.model2.LinkBlock;
import app.model2.MultiChoiceBlock;
import app.model2.MultipleImagesBlock;
import app.model2.PickerBlock;
import app.model2.RadioBlock;
import app.model2.SaveTheDateBlock;
import app.model2.SpacerBlock;
import app.model2.SquareCtaBlock;
import app.model2.SwitchBlock;
import app.model2.TextAreaBlock;
import app.model2.TextBlock;
import app.model2.TextCopyBlock;
import app.model2.ThronFoldersBlock;
import app.model2.TimeTableBlock;
import app.model2.TitleBlock;

/**
 * Abstract with no abstract members: behaviour lives in the base getters below, and subtypes only
 * hold their block.
 */
public abstract class FormItem {
   private FormItem() {
   }

   /**
    * The marker argument is ignored; every subtype passes null here to reach the private
    * constructor. A subclass declared outside this file matches no instanceof branch below, so it
    * gets an empty id, false and null.
    */
   public FormItem(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Returns the wrapped block's id for ReadingItem, ImageItem, StatusItem, NotificationItem,
    * ContactItem, InfoItem and MediaItem, and an empty string for all other subtypes, for example
    * a CardItem. The subtypes are final siblings, so at most one test matches and branch order
    * does not change the result.
    */
   public final String getFieldID() {
      String fieldId;
      if (this instanceof ReadingItem) {
         fieldId = ((ReadingItem)this).getBlock().getId();
      } else if (this instanceof ImageItem) {
         fieldId = ((ImageItem)this).getBlock().getId();
      } else if (this instanceof StatusItem) {
         fieldId = ((StatusItem)this).getBlock().getId();
      } else if (this instanceof NotificationItem) {
         fieldId = ((NotificationItem)this).getBlock().getId();
      } else if (this instanceof ContactItem) {
         fieldId = ((ContactItem)this).getBlock().getId();
      } else if (this instanceof InfoItem) {
         fieldId = ((InfoItem)this).getBlock().getId();
      } else {
         // Last covered case; any subtype not matched above returns early here.
         if (!(this instanceof MediaItem)) {
            return "";
         }

         fieldId = ((MediaItem)this).getBlock().getId();
      }

      return fieldId;
   }

   /**
    * Reads the required flag from the wrapped block for six subtypes: NotificationItem,
    * ReadingItem, ImageItem, StatusItem, ContactItem and InfoItem. Every other subtype is reported
    * as not required, including MediaItem, to which getFieldID does give an id.
    */
   public final boolean getRequired() {
      if (this instanceof NotificationItem) {
         return ((NotificationItem)this).getBlock().getRequired();
      } else if (this instanceof ReadingItem) {
         return ((ReadingItem)this).getBlock().getRequired();
      } else if (this instanceof ImageItem) {
         return ((ImageItem)this).getBlock().getRequired();
      } else if (this instanceof StatusItem) {
         return ((StatusItem)this).getBlock().getRequired();
      } else if (this instanceof ContactItem) {
         return ((ContactItem)this).getBlock().getRequired();
      } else {
         return this instanceof InfoItem ? ((InfoItem)this).getBlock().getRequired() : false;
      }
   }

   /**
    * Returns the wrapped block's step for eleven subtypes, from ServiceItem through MediaItem in
    * the chain below, and null for the rest, so callers must handle a missing step. A ButtonItem,
    * for instance, has none.
    */
   public final Integer getStep() {
      Integer step;
      if (this instanceof ServiceItem) {
         step = ((ServiceItem)this).getBlock().getStep();
      } else if (this instanceof TimelineItem) {
         step = ((TimelineItem)this).getBlock().getStep();
      } else if (this instanceof ActionItem) {
         step = ((ActionItem)this).getBlock().getStep();
      } else if (this instanceof NotificationItem) {
         step = ((NotificationItem)this).getBlock().getStep();
      } else if (this instanceof MenuItem) {
         step = ((MenuItem)this).getBlock().getStep();
      } else if (this instanceof ReadingItem) {
         step = ((ReadingItem)this).getBlock().getStep();
      } else if (this instanceof ImageItem) {
         step = ((ImageItem)this).getBlock().getStep();
      } else if (this instanceof StatusItem) {
         step = ((StatusItem)this).getBlock().getStep();
      } else if (this instanceof ContactItem) {
         step = ((ContactItem)this).getBlock().getStep();
      } else if (this instanceof InfoItem) {
         step = ((InfoItem)this).getBlock().getStep();
      } else if (this instanceof MediaItem) {
         step = ((MediaItem)this).getBlock().getStep();
      } else {
         step = null;
      }

      return step;
   }

   /**
    * Holds a ButtonBlock. Only getStep reads it, so the item has an empty id and is never
    * required.
    */
   public static final class ActionItem extends FormItem {
      private final ButtonBlock block;

      /**
       * The null check throws on a null block, so getBlock never returns null; every subtype below
       * repeats this check.
       */
      public ActionItem(ButtonBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final ButtonBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a CampaignCoverBlock, which no base getter reads, so it reports an empty id, not
    * required and a null step.
    */
   public static final class ButtonItem extends FormItem {
      private final CampaignCoverBlock block;

      public ButtonItem(CampaignCoverBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final CampaignCoverBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a CoverBlock and, like ButtonItem, falls through every base getter to the defaults.
    */
   public static final class CardItem extends FormItem {
      private final CoverBlock block;

      public CardItem(CoverBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final CoverBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a RadioBlock and is covered by all three base getters, which give its id, required flag
    * and step.
    */
   public static final class ContactItem extends FormItem {
      private final RadioBlock block;

      public ContactItem(RadioBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final RadioBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a CoverPlayerBlock, which no base getter reads, so id, required flag and step take
    * their defaults.
    */
   public static final class DividerItem extends FormItem {
      private final CoverPlayerBlock block;

      public DividerItem(CoverPlayerBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final CoverPlayerBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a DateAndLocationBlock. No base getter reads it, so it reports an empty id, false and
    * null.
    */
   public static final class FooterItem extends FormItem {
      private final DateAndLocationBlock block;

      public FooterItem(DateAndLocationBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final DateAndLocationBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds an EditorialTextBlock, which none of the base getters read, so every property takes its
    * default.
    */
   public static final class FormItemBlock extends FormItem {
      private final EditorialTextBlock block;

      public FormItemBlock(EditorialTextBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final EditorialTextBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds an ImageCarouselBlock that no base getter reads, so only getBlock exposes its data.
    */
   public static final class GalleryItem extends FormItem {
      private final ImageCarouselBlock block;

      public GalleryItem(ImageCarouselBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final ImageCarouselBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds an EditorialDataBlock; every base getter returns its default for this subtype.
    */
   public static final class HeaderItem extends FormItem {
      private final EditorialDataBlock block;

      public HeaderItem(EditorialDataBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final EditorialDataBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a TimeTableBlock. All three base getters read the id, required flag and step from it.
    */
   public static final class ImageItem extends FormItem {
      private final TimeTableBlock block;

      public ImageItem(TimeTableBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final TimeTableBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a MultiChoiceBlock and supplies its id, required flag and step through the base
    * getters.
    */
   public static final class InfoItem extends FormItem {
      private final MultiChoiceBlock block;

      public InfoItem(MultiChoiceBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final MultiChoiceBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds an EmailBlock. The base getters ignore it and return an empty id, false and null.
    */
   public static final class LinkItem extends FormItem {
      private final EmailBlock block;

      public LinkItem(EmailBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final EmailBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds an EditorialMediaBlock, which no base getter reads, so it reports only defaults.
    */
   public static final class ListItem extends FormItem {
      private final EditorialMediaBlock block;

      public ListItem(EditorialMediaBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final EditorialMediaBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a PickerBlock. getFieldID and getStep read it, but getRequired has no branch for it and
    * returns false.
    */
   public static final class MediaItem extends FormItem {
      private final PickerBlock block;

      public MediaItem(PickerBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final PickerBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a FormBlock. Only getStep reads it, so its id is empty and it is never required.
    */
   public static final class MenuItem extends FormItem {
      private final FormBlock block;

      public MenuItem(FormBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final FormBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a TextBlock and is covered by all three base getters.
    */
   public static final class NotificationItem extends FormItem {
      private final TextBlock block;

      public NotificationItem(TextBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final TextBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a FullImageBlock; the base getters give it an empty id, false and a null step.
    */
   public static final class ProfileItem extends FormItem {
      private final FullImageBlock block;

      public ProfileItem(FullImageBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final FullImageBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a TextCopyBlock, which none of the base getters read.
    */
   public static final class QuoteItem extends FormItem {
      private final TextCopyBlock block;

      public QuoteItem(TextCopyBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final TextCopyBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a SwitchBlock. It is the first case tested in getFieldID and is covered by all three
    * base getters.
    */
   public static final class ReadingItem extends FormItem {
      private final SwitchBlock block;

      public ReadingItem(SwitchBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final SwitchBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a LinkBlock. The base getters ignore it, so it reports defaults only.
    */
   public static final class SectionItem extends FormItem {
      private final LinkBlock block;

      public SectionItem(LinkBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final LinkBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a SpacerBlock. getStep tests it first, and the other two getters return their defaults.
    */
   public static final class ServiceItem extends FormItem {
      private final SpacerBlock block;

      public ServiceItem(SpacerBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final SpacerBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a StagesBlock, which no base getter reads, so it reports an empty id, false and null.
    */
   public static final class SpacerItem extends FormItem {
      private final StagesBlock block;

      public SpacerItem(StagesBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final StagesBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a TextAreaBlock and supplies its id, required flag and step through the base getters.
    */
   public static final class StatusItem extends FormItem {
      private final TextAreaBlock block;

      public StatusItem(TextAreaBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final TextAreaBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a MultipleImagesBlock; every base getter returns its default for it.
    */
   public static final class TextItem extends FormItem {
      private final MultipleImagesBlock block;

      public TextItem(MultipleImagesBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final MultipleImagesBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a TitleBlock. Only getStep reads it, so the item has an empty id and is never required.
    */
   public static final class TimelineItem extends FormItem {
      private final TitleBlock block;

      public TimelineItem(TitleBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final TitleBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a SquareCtaBlock, which no base getter reads.
    */
   public static final class TitleItem extends FormItem {
      private final SquareCtaBlock block;

      public TitleItem(SquareCtaBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final SquareCtaBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a folders block that no base getter reads, so it reports an empty id, false and a null
    * step.
    */
   public static final class VideoItem extends FormItem {
      private final ThronFoldersBlock block;

      public VideoItem(ThronFoldersBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final ThronFoldersBlock getBlock() {
         return this.block;
      }
   }

   /**
    * Holds a SaveTheDateBlock; the base getters return their defaults for it.
    */
   public static final class WarrantyItem extends FormItem {
      private final SaveTheDateBlock block;

      public WarrantyItem(SaveTheDateBlock block) {
         super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
         this.block = block;
      }

      public final SaveTheDateBlock getBlock() {
         return this.block;
      }
   }
}

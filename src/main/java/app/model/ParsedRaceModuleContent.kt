/*
 * Turns a list of raw JSON blocks into an ordered list of typed form items as soon as the object
 * is built. Each block's "type" string picks the model2 block class that Gson fills from that same
 * JSON object. The result is then wrapped in the FormItem subtype paired with that type. Items
 * reach blocks in the same order as rawBlocks, and blocks is complete when construction ends.
 * Blocks that have no type, carry an unknown type or fail Gson parsing leave no item.
 */
package app.model

import app.model.FormItem.ActionItem
import app.model.FormItem.CardItem
import app.model.FormItem.ContactItem
import app.model.FormItem.DividerItem
import app.model.FormItem.FooterItem
import app.model.FormItem.FormItemBlock
import app.model.FormItem.GalleryItem
import app.model.FormItem.HeaderItem
import app.model.FormItem.ImageItem
import app.model.FormItem.InfoItem
import app.model.FormItem.LinkItem
import app.model.FormItem.ListItem
import app.model.FormItem.MediaItem
import app.model.FormItem.MenuItem
import app.model.FormItem.NotificationItem
import app.model.FormItem.ProfileItem
import app.model.FormItem.QuoteItem
import app.model.FormItem.ReadingItem
import app.model.FormItem.SectionItem
import app.model.FormItem.ServiceItem
import app.model.FormItem.SpacerItem
import app.model.FormItem.StatusItem
import app.model.FormItem.TextItem
import app.model.FormItem.TimelineItem
import app.model.FormItem.TitleItem
import app.model.FormItem.VideoItem
import app.model.FormItem.WarrantyItem
import app.model2.ButtonBlock
import app.model2.CoverBlock
import app.model2.CoverPlayerBlock
import app.model2.DateAndLocationBlock
import app.model2.EditorialDataBlock
import app.model2.EditorialMediaBlock
import app.model2.EditorialTextBlock
import app.model2.EmailBlock
import app.model2.FormBlock
import app.model2.FullImageBlock
import app.model2.ImageCarouselBlock
import app.model2.LinkBlock
import app.model2.MultiChoiceBlock
import app.model2.MultipleImagesBlock
import app.model2.PickerBlock
import app.model2.RadioBlock
import app.model2.SaveTheDateBlock
import app.model2.SpacerBlock
import app.model2.SquareCtaBlock
import app.model2.SwitchBlock
import app.model2.TextAreaBlock
import app.model2.TextBlock
import app.model2.TextCopyBlock
import app.model2.ThronFoldersBlock
import app.model2.TimeTableBlock
import app.model2.TitleBlock
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException

/**
 * Only rawBlocks is in the primary constructor, so the generated equals, hashCode and copy use
 * rawBlocks alone; a copy parses the raw blocks again to rebuild its own blocks.
 */
data class ParsedRaceModuleContent(
    val rawBlocks: List<JsonObject>
) {
    /**
     * This must stay above init, because property initializers and init blocks run in source
     * order; if it were declared below, init would add to a list that has not been set yet.
     */
    var blocks: MutableList<FormItem> = mutableListOf()

    init {
        // A block with no "type" key is skipped at once, with no log, and the loop goes on with
        // the next block.
        rawBlocks.forEach { block ->
            val type = block.get("type")?.asString ?: return@forEach
            // Each block is parsed in its own try, so a JsonSyntaxException thrown for one block drops only that
            // block. Any other exception escapes init, and the object is never built.
            val result: FormItem? = try {
                // Each type string is paired with one block class and one wrapper. For example,
                // rawBlocks of Title, Hr, a block without type, and Foo gives blocks of
                // TimelineItem, then ServiceItem, and nothing for the last two.
                when(type) {
                    "Text" -> {
                        // Every branch makes a new Gson instance and parses the whole block
                        // object, "type" included, into the chosen class.
                        val res = Gson().fromJson(block, TextBlock::class.java)
                        NotificationItem(res)
                    }
                    "TextBlock" -> {
                        val res = Gson().fromJson(block, EditorialTextBlock::class.java)
                        FormItemBlock(res)
                    }
                    "TextArea" -> {
                        val res = Gson().fromJson(block, TextAreaBlock::class.java)
                        StatusItem(res)
                    }
                    "TextCopy" -> {
                        val res = Gson().fromJson(block, TextCopyBlock::class.java)
                        QuoteItem(res)
                    }
                    "Multi" -> {
                        val res = Gson().fromJson(block, MultiChoiceBlock::class.java)
                        InfoItem(res)
                    }
                    "Link" -> {
                        val res = Gson().fromJson(block, LinkBlock::class.java)
                        SectionItem(res)
                    }
                    "Title" -> {
                        val res = Gson().fromJson(block, TitleBlock::class.java)
                        TimelineItem(res)
                    }
                    "ImageCarousel" -> {
                        val res = Gson().fromJson(block, ImageCarouselBlock::class.java)
                        GalleryItem(res)
                    }
                    "MultipleImages" -> {
                        val res = Gson().fromJson(block, MultipleImagesBlock::class.java)
                        TextItem(res)
                    }
                    "ImageModule", "FullImage" -> {
                        val res = Gson().fromJson(block, FullImageBlock::class.java)
                        ProfileItem(res)
                    }
                    "DateAndLocation" -> {
                        val res = Gson().fromJson(block, DateAndLocationBlock::class.java)
                        FooterItem(res)
                    }
                    "SquareCta" -> {
                        val res = Gson().fromJson(block, SquareCtaBlock::class.java)
                        TitleItem(res)
                    }
                    "Switch" -> {
                        val res = Gson().fromJson(block, SwitchBlock::class.java)
                        ReadingItem(res)
                    }
                    "Spacer" -> {
                        val res = Gson().fromJson(block, SpacerBlock::class.java)
                        ServiceItem(res)
                    }
                    "Hr" -> {
                        // An Hr block's JSON is never parsed; a fixed SpacerBlock built from
                        // constant values goes straight into blocks, so it keeps its place in the
                        // order.
                        blocks.add(ServiceItem(SpacerBlock(
                            "Hr",
                            "20",
                            null
                        )))
                        // This null stops the shared add at the end of the loop from adding the Hr
                        // item a second time.
                        null
                    }
                    "TimeTable" -> {
                        val res = Gson().fromJson(block, TimeTableBlock::class.java)
                        ImageItem(res)
                    }
                    "VehiclePicker", "LineUpPicker" -> {
                        val res = Gson().fromJson(block, PickerBlock::class.java)
                        MediaItem(res)
                    }
                    "Email" -> {
                        val res = Gson().fromJson(block, EmailBlock::class.java)
                        LinkItem(res)
                    }
                    "Form" -> {
                        val res = Gson().fromJson(block, FormBlock::class.java)
                        MenuItem(res)
                    }
                    "CoverPlayer" -> {
                        val res = Gson().fromJson(block, CoverPlayerBlock::class.java)
                        DividerItem(res)
                    }
                    "Radio" -> {
                        val res = Gson().fromJson(block, RadioBlock::class.java)
                        ContactItem(res)
                    }
                    "Button" -> {
                        val res = Gson().fromJson(block, ButtonBlock::class.java)
                        ActionItem(res)
                    }
                    "EditorialData" -> {
                        val res = Gson().fromJson(block, EditorialDataBlock::class.java)
                        HeaderItem(res)
                    }
                    "ThronFolders" -> {
                        val res = Gson().fromJson(block, ThronFoldersBlock::class.java)
                        VideoItem(res)
                    }
                    "Cover" -> {
                        val res = Gson().fromJson(block, CoverBlock::class.java)
                        CardItem(res)
                    }
                    "EditorialMedia" -> {
                        val res = Gson().fromJson(block, EditorialMediaBlock::class.java)
                        ListItem(res)
                    }
                    "SaveTheDate" -> {
                        val res = Gson().fromJson(block, SaveTheDateBlock::class.java)
                        WarrantyItem(res)
                    }
                    "SliderCircuit" -> {
                        val res = Gson().fromJson(block, StagesBlock::class.java)
                        SpacerItem(res)
                    }
                    else -> {
                        // An unknown type is only logged to standard output and gives no item.
                        println("Missing blocks type: $type")
                        null
                    }
                }
            } catch (e: JsonSyntaxException) {
                println("Errore $type ${e.localizedMessage}")
                null
            }

            // A null result, from Hr, an unknown type or a parse error, adds nothing.
            result?.let { item ->
                blocks.add(item)
            }
        }
    }

    /**
     * Prints only the raw JSON and leaves out the parsed blocks.
     */
    override fun toString() = "ParsedRaceModuleContent(rawBlocks=${rawBlocks})"
}

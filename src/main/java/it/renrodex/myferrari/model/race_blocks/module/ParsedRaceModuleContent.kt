/*
 * Turns a list of raw JSON block objects into typed RaceBlock entries and carries them across
 * Android parcels. The constructor's init walks rawBlocks in order, picks a wrapper from each
 * object's "type" field and fills blocks. Unrecognised or malformed entries are logged and left
 * out. Only rawBlocks crosses a parcel: the companion Parceler writes it as one JSON string and,
 * on read, calls the constructor again so that init rebuilds blocks from the same JSON.
 */
package it.renrodex.myferrari.model.race_blocks.module

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import it.renrodex.myferrari.model.race_blocks.ButtonBlock
import it.renrodex.myferrari.model.race_blocks.CoverBlock
import it.renrodex.myferrari.model.race_blocks.CoverPlayerBlock
import it.renrodex.myferrari.model.race_blocks.DateAndLocationBlock
import it.renrodex.myferrari.model.race_blocks.EditorialDataBlock
import it.renrodex.myferrari.model.race_blocks.EditorialMediaBlock
import it.renrodex.myferrari.model.race_blocks.EditorialTextBlock
import it.renrodex.myferrari.model.race_blocks.EmailBlock
import it.renrodex.myferrari.model.race_blocks.FormBlock
import it.renrodex.myferrari.model.race_blocks.FullImageBlock
import it.renrodex.myferrari.model.race_blocks.ImageCarouselBlock
import it.renrodex.myferrari.model.race_blocks.LinkBlock
import it.renrodex.myferrari.model.race_blocks.MultiChoiceBlock
import it.renrodex.myferrari.model.race_blocks.MultipleImagesBlock
import it.renrodex.myferrari.model.race_blocks.PickerBlock
import it.renrodex.myferrari.model.race_blocks.QualtricsBlock
import it.renrodex.myferrari.model.race_blocks.RadioBlock
import it.renrodex.myferrari.model.race_blocks.SaveTheDateBlock
import it.renrodex.myferrari.model.race_blocks.SpacerBlock
import it.renrodex.myferrari.model.race_blocks.SquareCtaBlock
import it.renrodex.myferrari.model.race_blocks.StagesBlock
import it.renrodex.myferrari.model.race_blocks.SwitchBlock
import it.renrodex.myferrari.model.race_blocks.TextAreaBlock
import it.renrodex.myferrari.model.race_blocks.TextBlock
import it.renrodex.myferrari.model.race_blocks.TextCopyBlock
import it.renrodex.myferrari.model.race_blocks.ThronFoldersBlock
import it.renrodex.myferrari.model.race_blocks.TimeTableBlock
import it.renrodex.myferrari.model.race_blocks.TitleBlock
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.Button
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.Cover
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.CoverPlayer
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.DateAndLocation
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.EditorialData
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.EditorialMedia
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.EditorialText
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.Email
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.Form
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.FullImage
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.ImageCarousel
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.Link
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.MultiChoice
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.MultipleImages
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.Picker
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.Qualtrics
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.Radio
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.SaveTheDate
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.SliderCircuit
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.Spacer
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.SquareCTA
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.Switcher
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.Text
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.TextArea
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.TextCopy
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.ThronFolders
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.TimeTable
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock.Title

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Holds the JSON untouched in rawBlocks and the parsed view in blocks. Because blocks is a var,
 * callers can replace it after construction, but a parcel round trip resets it to whatever init
 * derives from rawBlocks.
 */
@Parcelize
data class ParsedRaceModuleContent(
    val rawBlocks: List<JsonObject>
): Parcelable {
    // Rebuilt from rawBlocks on creation, so it is not written to the parcel
    @IgnoredOnParcel
    var blocks: MutableList<RaceBlock> = mutableListOf()

    /**
     * Runs on every construction, including the one done by create, so parsing happens both when
     * the content is first built and each time it is read back from a parcel. Example: objects
     * typed Title, Hr and Poll give blocks of Title then Spacer, while Poll is only printed.
     */
    init {
        // Filled locally and assigned to blocks only once the loop ends, so blocks is set in one
        // step with all accepted entries in their JSON order.
        val mutableList: MutableList<RaceBlock> = mutableListOf()

        for (rawBlock in rawBlocks) {
            // An object with no "type" member gives null here and is skipped silently, with
            // nothing printed.
            rawBlock.get("type")?.asString?.let { type ->
                try {
                    // Each branch deserialises the whole object into its block class and wraps it
                    // in the matching RaceBlock case. FullImage and ImageModule share one wrapper,
                    // as do LineUpPicker and VehiclePicker, and SliderCircuit reads into
                    // StagesBlock. The Hr branch ignores the JSON content and always adds a Spacer
                    // built from fixed values.
                    when (type) {
                        "Cover" -> mutableList.add(Cover(Gson().fromJson(rawBlock, CoverBlock::class.java)))
                        "Spacer" ->  mutableList.add(Spacer(Gson().fromJson(rawBlock, SpacerBlock::class.java)))
                        "Title" -> mutableList.add(Title(Gson().fromJson(rawBlock, TitleBlock::class.java)))
                        "TextBlock" -> mutableList.add(EditorialText(Gson().fromJson(rawBlock, EditorialTextBlock::class.java)))
                        "FullImage", "ImageModule" -> mutableList.add(FullImage(Gson().fromJson(rawBlock, FullImageBlock::class.java)))
                        "Hr" -> mutableList.add(Spacer(SpacerBlock(
                            "Hr",
                            "20",
                            null
                        )))
                        "ImageCarousel" -> mutableList.add(ImageCarousel(Gson().fromJson(rawBlock, ImageCarouselBlock::class.java)))
                        "MultipleImages" -> mutableList.add(MultipleImages(Gson().fromJson(rawBlock, MultipleImagesBlock::class.java)))
                        "Radio" -> mutableList.add(Radio(Gson().fromJson(rawBlock, RadioBlock::class.java)))
                        "Multi" -> mutableList.add(MultiChoice(Gson().fromJson(rawBlock, MultiChoiceBlock::class.java)))
                        "TextArea" -> mutableList.add(TextArea(Gson().fromJson(rawBlock, TextAreaBlock::class.java)))
                        "Email" -> mutableList.add(Email(Gson().fromJson(rawBlock, EmailBlock::class.java)))
                        "SaveTheDate" -> mutableList.add(SaveTheDate(Gson().fromJson(rawBlock, SaveTheDateBlock::class.java)))
                        "DateAndLocation" -> mutableList.add(DateAndLocation(Gson().fromJson(rawBlock, DateAndLocationBlock::class.java)))
                        "Form" -> mutableList.add(Form(Gson().fromJson(rawBlock, FormBlock::class.java)))
                        "LineUpPicker", "VehiclePicker" -> mutableList.add(Picker(Gson().fromJson(rawBlock, PickerBlock::class.java)))
                        "ThronFolders" -> mutableList.add(ThronFolders(Gson().fromJson(rawBlock, ThronFoldersBlock::class.java)))
                        "Link" -> mutableList.add(Link(Gson().fromJson(rawBlock, LinkBlock::class.java)))
                        "SquareCta" -> mutableList.add(SquareCTA(Gson().fromJson(rawBlock, SquareCtaBlock::class.java)))
                        "Qualtrics" -> mutableList.add(Qualtrics(Gson().fromJson(rawBlock, QualtricsBlock::class.java)))
                        "CoverPlayer" -> mutableList.add(CoverPlayer(Gson().fromJson(rawBlock, CoverPlayerBlock::class.java)))
                        "Text" -> mutableList.add(Text(Gson().fromJson(rawBlock, TextBlock::class.java)))
                        "TextCopy" -> mutableList.add(TextCopy(Gson().fromJson(rawBlock, TextCopyBlock::class.java)))
                        "Switch" -> mutableList.add(Switcher(Gson().fromJson(rawBlock, SwitchBlock::class.java)))
                        "Button" -> mutableList.add(Button(Gson().fromJson(rawBlock, ButtonBlock::class.java)))
                        "SliderCircuit" -> mutableList.add(SliderCircuit(Gson().fromJson(rawBlock, StagesBlock::class.java)))
                        "EditorialData" -> mutableList.add(EditorialData(Gson().fromJson(rawBlock, EditorialDataBlock::class.java)))
                        "TimeTable" -> mutableList.add(TimeTable(Gson().fromJson(rawBlock, TimeTableBlock::class.java)))
                        "EditorialMedia" -> mutableList.add(EditorialMedia(Gson().fromJson(rawBlock, EditorialMediaBlock::class.java)))
                        else -> {
                            // Type strings not listed above add nothing to blocks; the name is
                            // only written to standard output, and the loop goes on with the next
                            // object.
                            println("Missing blocks type: $type")
                        }
                    }
                } catch (ex: JsonSyntaxException) {
                    // Only JsonSyntaxException is caught here: the failing block is dropped with
                    // its type and message printed, and later blocks are still parsed.
                    println("Errore $type ${ex.localizedMessage}")
                }
            }
        }

        blocks = mutableList
    }

    /**
     * Replaces the generated parcel code for this class. The two methods below must stay
     * symmetric, since create reads exactly the single string that write stores.
     */
    companion object: Parceler<ParsedRaceModuleContent> {
        override fun ParsedRaceModuleContent.write(parcel: Parcel, flags: Int) {
            // Stores only rawBlocks, as one JSON array string; blocks is not written, whatever
            // changes were made to it.
            parcel.writeString(Gson().toJson(rawBlocks))
        }

        override fun create(parcel: Parcel): ParsedRaceModuleContent {
            // A TypeToken is needed because List<JsonObject> loses its element type at runtime;
            // with it, Gson returns the array's entries as JsonObject values.
            val type = object : TypeToken<List<JsonObject>>() {}.type

            // Going through the primary constructor reruns init, so blocks is rebuilt from the
            // read-back JSON with the same skipping of unknown or malformed entries.
            return ParsedRaceModuleContent(Gson().fromJson(parcel.readString(), type))
        }
    }
}

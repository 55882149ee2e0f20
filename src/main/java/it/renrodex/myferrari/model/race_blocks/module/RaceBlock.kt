/*
 * Wraps each kind of race page block model in one Parcelable sealed subtype, so a mixed list of
 * blocks can be matched with exhaustive when-expressions and passed through Android parcels. Three
 * computed properties read shared form metadata (field id, required flag, step) from the wrapped
 * block by matching the subtype, and any subtype outside a property's list gets a default. The
 * lists differ per property, so adding an input subtype means updating each getter separately.
 */
package it.renrodex.myferrari.model.race_blocks.module

import android.os.Parcelable
import it.renrodex.myferrari.model.race_blocks.ButtonBlock
import it.renrodex.myferrari.model.race_blocks.CampaignCoverBlock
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
import kotlinx.parcelize.Parcelize

sealed class RaceBlock : Parcelable {

    // Id of the form field behind this block, empty for non-input blocks
    val fieldID: String
        get() = when (this) {
            is Switcher -> block.id
            is Email -> block.id
            is TextArea -> block.id
            is Text -> block.id
            is Radio -> block.id
            is MultiChoice -> block.id
            is Picker -> block.id
            else -> ""
        }

    /**
     * Reports the block's flag for six subtypes only; Picker has a fieldID and a step but falls to
     * the else branch, so a Picker is always reported as not required.
     */
    val required: Boolean
        get() = when (this) {
            is Text -> block.required
            is Switcher -> block.required
            is Email -> block.required
            is TextArea -> block.required
            is Radio -> block.required
            is MultiChoice -> block.required
            else -> false
        }

    /**
     * Returns the block's step for eleven subtypes and null for every other one, so callers can
     * tell "no step" apart from any step number; for example, a Spacer yields its block's step
     * while a TimeTable yields null.
     */
    val step: Int?
        get() = when (this) {
            is Spacer -> block.step
            is Title -> block.step
            is Button -> block.step
            is Text -> block.step
            is Link -> block.step
            is Switcher -> block.step
            is Email -> block.step
            is TextArea -> block.step
            is Radio -> block.step
            is MultiChoice -> block.step
            is Picker -> block.step
            else -> null
        }

    /**
     * Holds no form data, so fieldID is empty, required is false and step is null.
     */
    @Parcelize
    data class TimeTable(val block: TimeTableBlock) : RaceBlock()

    /**
     * The subtype name differs from the wrapped type, which is StagesBlock.
     */
    @Parcelize
    data class SliderCircuit(val block: StagesBlock) : RaceBlock()

    @Parcelize
    data class DateAndLocation(val block: DateAndLocationBlock) : RaceBlock()

    @Parcelize
    data class Cover(val block: CoverBlock) : RaceBlock()

    /**
     * Spacer, Title, Button and Link report a step but no fieldID.
     */
    @Parcelize
    data class Spacer(val block: SpacerBlock) : RaceBlock()

    @Parcelize
    data class Title(val block: TitleBlock) : RaceBlock()

    @Parcelize
    data class Button(val block: ButtonBlock) : RaceBlock()

    @Parcelize
    data class Text(val block: TextBlock) : RaceBlock()

    @Parcelize
    data class TextCopy(val block: TextCopyBlock) : RaceBlock()

    @Parcelize
    data class Link(val block: LinkBlock) : RaceBlock()

    @Parcelize
    data class CoverPlayer(val block: CoverPlayerBlock) : RaceBlock()

    @Parcelize
    data class MultipleImages(val block: MultipleImagesBlock) : RaceBlock()

    @Parcelize
    data class ImageCarousel(val block: ImageCarouselBlock) : RaceBlock()

    /**
     * Wraps SwitchBlock and is one of seven subtypes whose fieldID comes from the block id.
     */
    @Parcelize
    data class Switcher(val block: SwitchBlock) : RaceBlock()

    @Parcelize
    data class Email(val block: EmailBlock) : RaceBlock()

    @Parcelize
    data class SaveTheDate(val block: SaveTheDateBlock) : RaceBlock()

    /**
     * Has a fieldID and a step, but required is always false for it.
     */
    @Parcelize
    data class Picker(val block: PickerBlock) : RaceBlock()

    @Parcelize
    data class TextArea(val block: TextAreaBlock) : RaceBlock()

    @Parcelize
    data class EditorialText(val block: EditorialTextBlock) : RaceBlock()

    @Parcelize
    data class EditorialMedia(val block: EditorialMediaBlock) : RaceBlock()

    @Parcelize
    data class EditorialData(val block: EditorialDataBlock) : RaceBlock()

    @Parcelize
    data class CampaignCover(val block: CampaignCoverBlock) : RaceBlock()

    @Parcelize
    data class FullImage(val block: FullImageBlock) : RaceBlock()

    @Parcelize
    data class MultiChoice(val block: MultiChoiceBlock) : RaceBlock()

    @Parcelize
    data class Radio(val block: RadioBlock) : RaceBlock()

    @Parcelize
    data class ThronFolders(val block: ThronFoldersBlock) : RaceBlock()

    /**
     * Wraps SquareCtaBlock despite the differing capitalisation of the subtype name.
     */
    @Parcelize
    data class SquareCTA(val block: SquareCtaBlock) : RaceBlock()

    @Parcelize
    data class Form(val block: FormBlock) : RaceBlock()

    @Parcelize
    data class Qualtrics(val block: QualtricsBlock) : RaceBlock()

    /**
     * Holds only a type string instead of a block, so the three getters return their defaults: an
     * empty fieldID, false and null.
     */
    @Parcelize
    data class DevPlaceHolder(val type: String) : RaceBlock()
}

/*
 * Wraps each kind of race content block in its own data class and ties it to a fixed
 * BlockItemViewType, so a list of mixed blocks can carry both its payload and a type tag. Each
 * subclass passes its tag to the base constructor, so every instance of a given subclass reports
 * the same viewType. Most subclasses hold one data object, while Agenda, Image, Media,
 * SliderCircuit, SquareCTA and EditorialDataContent hold a list of items. Because the class is
 * sealed, a `when` over BlockItem can be exhaustive without an else branch.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import it.renrodex.myferrari.model.race_blocks.data.AgendaItemData
import it.renrodex.myferrari.model.race_blocks.data.ButtonData
import it.renrodex.myferrari.model.race_blocks.data.CampaignCoverData
import it.renrodex.myferrari.model.race_blocks.data.CircuitItemData
import it.renrodex.myferrari.model.race_blocks.data.CoverData
import it.renrodex.myferrari.model.race_blocks.data.CoverPlayerData
import it.renrodex.myferrari.model.race_blocks.data.DateAndLocationData
import it.renrodex.myferrari.model.race_blocks.data.EditorialDataContentData
import it.renrodex.myferrari.model.race_blocks.data.EditorialMediaData
import it.renrodex.myferrari.model.race_blocks.data.EditorialTextData
import it.renrodex.myferrari.model.race_blocks.data.EmailData
import it.renrodex.myferrari.model.race_blocks.data.FormData
import it.renrodex.myferrari.model.race_blocks.data.FullImageData
import it.renrodex.myferrari.model.race_blocks.data.ImageCarouselData
import it.renrodex.myferrari.model.race_blocks.data.ImageItemData
import it.renrodex.myferrari.model.race_blocks.data.LinkData
import it.renrodex.myferrari.model.race_blocks.data.MediaItemData
import it.renrodex.myferrari.model.race_blocks.data.MultiChoiceData
import it.renrodex.myferrari.model.race_blocks.data.PickerData
import it.renrodex.myferrari.model.race_blocks.data.QualtricsData
import it.renrodex.myferrari.model.race_blocks.data.RadioData
import it.renrodex.myferrari.model.race_blocks.data.SaveTheDateData
import it.renrodex.myferrari.model.race_blocks.data.SpacerData
import it.renrodex.myferrari.model.race_blocks.data.SquareCTABoxData
import it.renrodex.myferrari.model.race_blocks.data.SwitchData
import it.renrodex.myferrari.model.race_blocks.data.TextAreaData
import it.renrodex.myferrari.model.race_blocks.data.TextCopyData
import it.renrodex.myferrari.model.race_blocks.data.TextData
import it.renrodex.myferrari.model.race_blocks.data.TitleData

/**
 * The generated equals and hashCode of each data subclass compare only its own constructor
 * properties, not viewType. That holds no gap here, because viewType is constant per subclass and
 * two different subclasses never compare equal.
 */
sealed class BlockItem(val viewType: BlockItemViewType) {
    /**
     * Agenda holds the whole list of agenda entries as one block rather than one block per entry.
     * An empty list still makes a valid Agenda item.
     */
    data class Agenda(val viewDatas: List<AgendaItemData>) : BlockItem(BlockItemViewType.Agenda)
    data class Button(val viewData: ButtonData) : BlockItem(BlockItemViewType.Button)
    /**
     * ButtonImage carries the same ButtonData payload as Button; only the viewType differs.
     * Swapping one for the other changes the tag without changing the data.
     */
    data class ButtonImage(val viewData: ButtonData) : BlockItem(BlockItemViewType.ButtonImage)
    data class CampaignCover(val viewData: CampaignCoverData) : BlockItem(BlockItemViewType.CampaignCover)
    data class Cover(val viewData: CoverData) : BlockItem(BlockItemViewType.Cover)
    data class CoverPlayer(val viewData: CoverPlayerData) : BlockItem(BlockItemViewType.CoverPlayer)
    data class DateAndLocation(val viewData: DateAndLocationData) : BlockItem(BlockItemViewType.DateAndLocation)
    /**
     * The class name EditorialDataContent does not match its tag, which is
     * BlockItemViewType.EditorialData. Title and subtitle are nullable and sit outside the list,
     * so they belong to the block as a whole.
     */
    data class EditorialDataContent(val title: String?, val subtitle: String?, val viewDatas: List<EditorialDataContentData>) : BlockItem(BlockItemViewType.EditorialData)
    data class EditorialMedia(val viewData: EditorialMediaData) : BlockItem(BlockItemViewType.EditorialMedia)
    data class EditorialText(val viewData: EditorialTextData) : BlockItem(BlockItemViewType.EditorialText)
    data class Email(val viewData: EmailData) : BlockItem(BlockItemViewType.Email)
    data class Form(val viewData: FormData) : BlockItem(BlockItemViewType.Form)
    data class FullImage(val viewData: FullImageData) : BlockItem(BlockItemViewType.FullImage)
    data class Image(val viewDatas: List<ImageItemData>) : BlockItem(BlockItemViewType.Image)
    data class ImageCarousel(val viewData: ImageCarouselData) : BlockItem(BlockItemViewType.ImageCarousel)
    data class Link(val viewData: LinkData) : BlockItem(BlockItemViewType.Link)
    /**
     * Media is the only variant with default arguments. Media(items) means a null title and
     * downloadable = false. Because these fields are in the constructor, two Media blocks with the
     * same items but different downloadable flags are not equal.
     */
    data class Media(val viewDatas: List<MediaItemData>, val title: String? = null, val downloadable: Boolean = false) : BlockItem(BlockItemViewType.Media)
    data class MultiChoice(val viewData: MultiChoiceData) : BlockItem(BlockItemViewType.MultiChoice)
    data class Picker(val viewData: PickerData) : BlockItem(BlockItemViewType.Picker)
    data class Qualtrics(val viewData: QualtricsData) : BlockItem(BlockItemViewType.Qualtrics)
    data class Radio(val viewData: RadioData) : BlockItem(BlockItemViewType.Radio)
    data class SaveTheDate(val viewData: SaveTheDateData) : BlockItem(BlockItemViewType.SaveTheDate)
    /**
     * SliderCircuit and SquareCTA below each take a list of items, so one block holds all the
     * circuits or all the call-to-action boxes.
     */
    data class SliderCircuit(val viewDatas: List<CircuitItemData>) : BlockItem(BlockItemViewType.SliderCircuit)
    data class Spacer(val viewData: SpacerData) : BlockItem(BlockItemViewType.Spacer)
    data class SquareCTA(val viewDatas: List<SquareCTABoxData>) : BlockItem(BlockItemViewType.SquareCTA)
    data class Switcher(val viewData: SwitchData) : BlockItem(BlockItemViewType.Switcher)
    data class Text(val viewData: TextData) : BlockItem(BlockItemViewType.Text)
    data class TextArea(val viewData: TextAreaData) : BlockItem(BlockItemViewType.TextArea)
    data class TextCopy(val viewData: TextCopyData) : BlockItem(BlockItemViewType.TextCopy)
    /**
     * Adding a new variant means adding a subclass here with its own BlockItemViewType entry. Any
     * exhaustive `when` over BlockItem must then handle it.
     */
    data class Title(val viewData: TitleData) : BlockItem(BlockItemViewType.Title)
}

package it.renrodex.myferrari.adapter.raceBlocks

/**
 * The view type of each BlockItem; RaceBlocksAdapter uses the ordinal as the RecyclerView view type.
 */
enum class BlockItemViewType {
    Agenda,
    Button,
    ButtonImage,
    CampaignCover,
    Cover,
    CoverPlayer,
    DateAndLocation,
    EditorialData,
    EditorialMedia,
    EditorialText,
    Email,
    Form,
    FullImage,
    Image,
    ImageCarousel,
    Link,
    Media,
    MultiChoice,
    Picker,
    Qualtrics,
    Radio,
    SaveTheDate,
    SliderCircuit,
    Spacer,
    SquareCTA,
    Switcher,
    Text,
    TextArea,
    TextCopy,
    Title
}

package app.model2

import app.model.Media

//Обложка с фоном и акцентным текстом (Тип модели)

data class CoverBlock(
    val type: String,
    val title: String?,
    val text: String?,
    val cta: String?,
    val background: CoverBlockBackground?
) {
    /**
     * Plain class, not data, so equality is by reference and two backgrounds with equal fields are
     * not equal.
     */
    class CoverBlockBackground(
        val type: String,
        val media: Media?
    )
}

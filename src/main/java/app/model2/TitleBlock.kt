package app.model2

//Компонент Название (Тип модели)
data class TitleBlock(
    val type: String,
    val title: String,
    val description: String?,
    val step: Int?
)

package app.model2

//Компонент Время и место (Тип модели)
data class DateAndLocationBlock(
    val timezone: String?,
    val dateStart: String?,
    val dateEnd: String?,
    val address: String?,
    val lat: String?,
    val long: String?
)

package it.renrodex.myferrari.model.view_models

import java.io.Serializable

@Deprecated("Check file download")
class ConfigurationListViewModel : Serializable {

    var items: List<ConfigurationCellViewModel> = emptyList()

    val numberOfConfigurations: Int
        get() = items.size

    /**
     * True only when the list holds a single placeholder cell. An empty list gives false.
     */
    val isWithoutConfigurations: Boolean
        get() = items.size == 1 && items.firstOrNull()?.configuration == null

    fun loadData(completion: (List<ConfigurationCellViewModel>) -> Unit) {
    }
}

/*
 * Serializable list state holding configuration view models, an optional view state, a message and
 * a deep link, with items kept as cell view models for display.
 */
package it.renrodex.myferrari.model.view_models

import java.io.Serializable

@Deprecated("Check file download")
data class ConfigurationListViewModel(
    val configurations: List<ConfigurationViewModels>,
    val state: ViewState<String>? = null,
    val message: String? = null,
    val deepLink: String? = null
) : Serializable {

    var items: List<ConfigurationCellViewModel> = emptyList()

    val numberOfConfigurations: Int
        get() = items.size

    /**
     * True only when there is exactly one item and it is a placeholder. An empty list gives false.
     */
    val isWithoutConfigurations: Boolean
        get() = items.size == 1 && items.firstOrNull()?.configuration == null

    fun loadData(completion: (List<ConfigurationCellViewModel>) -> Unit) {
    }
}

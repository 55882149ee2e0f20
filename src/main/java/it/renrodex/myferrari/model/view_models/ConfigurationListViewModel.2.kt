package it.renrodex.myferrari.model.view_models

/**
 * Only configurations is required; state, message and deepLink default to null.
 */
data class ConfigurationListViewModel(
    val configurations: List<ConfigurationViewModels>,
    val state: ViewState<String>? = null,
    val message: String? = null,
    val deepLink: String? = null
)

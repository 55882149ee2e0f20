package app.model

import java.io.Serializable

/**
 * @param items items com as configurações
 * @param count resultado buscado
 */
data class ConfigurationsResponse(
        var items: List<Configuration2>,
        val count: Int
) : Serializable

/*
 * Destinations carried by ActivityEvent.NavigateTo. NewsletterLegal sets both flags to true when
 * built without arguments.
 */
package it.renrodex.myferrari.compose.ui.init.route

sealed class InitRoute {

    data object Greetings : InitRoute()

    data class NewsletterLegal(
        val forceChange: Boolean = true,
        val fromMain: Boolean = true
    ) : InitRoute()

    data object Main : InitRoute()

    data object LanriNixCheckEmail : InitRoute()

    data object SomeData : InitRoute()
}

/*
 * Client descriptor whose id defaults to the app package name, read at construction.
 */
package it.renrodex.myferrari.model.login

import it.renrodex.myferrari.MyFerrariApp

data class MobileClient(
    val id: String = MyFerrariApp.app.packageName,
    val version: String = "3.7.4",
    val platform: String = "Android"
)

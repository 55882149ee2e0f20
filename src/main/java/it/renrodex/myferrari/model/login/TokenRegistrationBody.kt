/*
 * Token payload defaulting to a new MobileClient per instance and provider FCM.
 */
package it.renrodex.myferrari.model.login

data class TokenRegistrationBody(
    val notificationToken: String,
    val mobileClient: MobileClient = MobileClient(),
    val notificationProvider: String = "FCM"
)

/*
 * Same fields as TokenRegistrationBody but a plain class, so no generated equals or copy.
 */
package it.renrodex.myferrari.model.login

class TokenDeregisterBody(
    val notificationToken: String,
    val mobileClient: MobileClient = MobileClient(),
    val notificationProvider: String = "FCM"
)

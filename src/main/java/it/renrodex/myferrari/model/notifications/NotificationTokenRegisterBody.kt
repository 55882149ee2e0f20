/*
 * Request body for registering a push token, with default client info and the provider set to FCM.
 */
package it.renrodex.myferrari.model.notifications

import it.renrodex.myferrari.model.login.MobileClient

data class NotificationTokenRegisterBody(
    val notificationToken: String,
    val mobileClient: MobileClient = MobileClient(),
    val notificationProvider: String = "FCM",
)

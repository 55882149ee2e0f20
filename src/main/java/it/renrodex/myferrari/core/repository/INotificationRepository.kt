/*
 * Declares registering and removing a notification token, each reporting its outcome through
 * Result.
 */
package it.renrodex.myferrari.core.repository

interface INotificationRepository {
    suspend fun notificationTokenRegister(token: String): Result<Unit>

    suspend fun removeToken(token: String): Result<Unit>
}

/*
 * Declares the password-reset request, reporting its outcome through Result.
 */
package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.model.login.ResetPasswordBody

interface ILoginRepository {
    suspend fun resetPassword(body: ResetPasswordBody): Result<Unit>
}

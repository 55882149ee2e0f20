/*
 * Runs a password reset by moving to the IO dispatcher and invoking ResetPasswordBlock with the
 * body and this repository, through which the block can reach the public loginApi.
 */
package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.core.network.api.LoginApi
import it.renrodex.myferrari.model.login.ResetPasswordBody

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.ResetPasswordBlock

class LoginRepository @Inject constructor(val loginApi: LoginApi) : ILoginRepository {
    override suspend fun resetPassword(body: ResetPasswordBody) = withContext(Dispatchers.IO) {
        ResetPasswordBlock(repository = this@LoginRepository, body = body)()
    }
}

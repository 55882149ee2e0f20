package it.renrodex.myferrari.activity.profile.settings.change_password

import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.model.login.ChangePasswordRequestBody
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource

/** Changes the signed-in user's password, as the change-password screen reads the outcome. */
suspend fun CoreRepository.changePassword(oldPassword: String, newPassword: String): Resource<Unit> =
    changePassword(ChangePasswordRequestBody(oldPassword, newPassword)).resource()

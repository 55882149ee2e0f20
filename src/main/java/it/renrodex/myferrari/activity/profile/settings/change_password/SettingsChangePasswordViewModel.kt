package it.renrodex.myferrari.activity.profile.settings.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsChangePasswordViewModel
    @Inject
    constructor(
        handle: SavedStateHandle,
        private val coreRepository: CoreRepository,
    ) : BaseViewModel(handle) {
        // This starts as Loading so an observer attached before the request completes first sees a
        // value the activity ignores.
        private val _changePasswordData = MutableLiveData<Resource<Unit>>(Resource.Loading())

        val changePasswordData: LiveData<Resource<Unit>>
            get() = _changePasswordData

        fun changePassword(
            oldPassword: String,
            newPassword: String,
        ): Job = viewModelScope.launch {
            // Back to Loading at once (viewModelScope starts on the main thread without waiting), so
            // an observer added after this call does not get the previous result.
            _changePasswordData.value = Resource.Loading()
            // The repository result, success or failure, becomes the next value. postValue hands
            // it to observers on the main thread.
            _changePasswordData.postValue(coreRepository.changePassword(oldPassword, newPassword))
        }
    }

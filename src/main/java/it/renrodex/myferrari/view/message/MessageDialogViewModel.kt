package it.renrodex.myferrari.view.message

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.authentication.Message
import javax.inject.Inject

@HiltViewModel
class MessageDialogViewModel @Inject constructor(
    handle: SavedStateHandle,
    val coreRepository: CoreRepository
) : BaseViewModel(handle) {

    /**
     * The message shown, kept in the saved state so a recreated dialog shows it again.
     */
    var message: Message? by ModelObjectHandle(savedStateKey("param.message"))
}

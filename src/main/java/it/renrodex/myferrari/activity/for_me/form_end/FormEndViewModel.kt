/*
 * Holds the form-end screen's parameters, each backed by a ModelObjectHandle delegate under a key
 * from savedStateKey.
 */
package it.renrodex.myferrari.activity.for_me.form_end

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle

import javax.inject.Inject

@HiltViewModel
class FormEndViewModel @Inject constructor(handle: SavedStateHandle) : BaseViewModel(handle) {

    /**
     * FormEndActivity assigns both properties in onCreate from its intent extras.
     */
    var alreadyPosted: Boolean? by ModelObjectHandle(savedStateKey("param.already_posted"))
    var message: String? by ModelObjectHandle(savedStateKey("param.message"))
}

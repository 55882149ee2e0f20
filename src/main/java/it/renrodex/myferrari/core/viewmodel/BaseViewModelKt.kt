/*
 * Writes optional bytes to a file in viewModelScope on Dispatchers.IO and returns without waiting
 * for the write.
 */
@file:JvmName("BaseViewModelKt")

package it.renrodex.myferrari.core.viewmodel

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Throws(Exception::class)
fun BaseViewModel.saveFileAsync(file: File, stream: ByteArray?) {
    viewModelScope.launch(Dispatchers.IO){
        saveFileData(file, stream)
    }
}

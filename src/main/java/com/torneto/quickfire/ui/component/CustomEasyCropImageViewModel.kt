/*
 * Building it creates a CropImageHelper and two MutableStateFlow objects set to null; it exposes
 * no state or methods.
 */
package com.torneto.quickfire.ui.component

import androidx.lifecycle.ViewModel
import crop.CropImageHelper
import kotlinx.coroutines.flow.MutableStateFlow

class CustomEasyCropImageViewModel : ViewModel() {
    init {
        CropImageHelper()
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
    }
}

/*
 * Passes a photo action constant to the callback and then closes the state, with both chosen by
 * type. Type 4 instead picks save or delete from the state's current value and leaves the state
 * unchanged.
 */
package app.branding2

import androidx.compose.runtime.MutableState
import app.signup.ProfilePhotoAction
import app.util2.setBooleanState
import sheet.SheetHelper

class ValueSelectAction(
    private val callback: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val type: Int
) : () -> Unit {

    /**
     * This form always builds a type-4 instance; only the argument order differs from the primary
     * constructor.
     */
    constructor(state: MutableState<Any?>, callback: (Any?) -> Unit) : this(callback, state, 4)

    /**
     * The constants come from both ProfilePhotoAction and BrandingPhotoAction, read once per
     * instance.
     */
    private val _none = ProfilePhotoAction.none
    private val _openCamera = ProfilePhotoAction.pickCamera
    private val _pickGallery = BrandingPhotoAction.pickGallery
    private val _dismiss = BrandingPhotoAction.none
    private val _save = ProfilePhotoAction.save
    private val _delete = ProfilePhotoAction.delete


    override operator fun invoke() {
        when (type) {
            0 -> {
                callback(_pickGallery)
                state.setBooleanState(false)
            }

            1 -> {
                callback(_dismiss)
                state.setBooleanState(false)
            }

            2 -> {
                callback(_pickGallery)
                state.setBooleanState(false)
            }

            3 -> {
                callback(_dismiss)
                // Type 3 writes false straight into the MutableState of Any?, without either
                // helper.
                state.value = false
            }

            4 -> {
                val _imageUri = state.value
                // Example: a state holding a non-empty URI string sends delete. A null state, or
                // one whose string form is empty, sends save.
                if ( _imageUri!=null &&_imageUri.toString().isNotEmpty()) {
                    callback(_delete)
                } else {
                    callback(_save)
                }
            }

            5 -> {
                callback(_openCamera)
                // Types 5 to 7 and the fallback close through SheetHelper.setState, while types 0
                // to 2 use setBooleanState.
                SheetHelper.setState(state, false)
            }

            6 -> {
                callback(_none)
                SheetHelper.setState(state, false)
            }

            7 -> {
                callback(_openCamera)
                SheetHelper.setState(state, false)
            }

            else -> {
                callback(_none)
                SheetHelper.setState(state, false)
            }
        }
    }
}

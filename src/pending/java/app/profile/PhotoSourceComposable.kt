/*
 * Holds one call's arguments and replays that call as a (h2.l_2, Int) function. The constructor
 * used sets variant, and variant picks whether invoke calls app.utils.PhotoSourceItem or
 * bq.ProfilePhotoItem.
 */
package app.profile

import android.net.Uri

/**
 * Runs one of the profile photo composables again with the captured arguments.
 */
class PhotoSourceComposable : (h2.l_2, Int) -> Unit {
    /**
     * 0 comes from the constructor taking contentState first and 1 from the one taking callback
     * first; any value other than 0 goes to ProfilePhotoItem.
     */
    val variant: Int
    val callback: () -> Unit
    val uri: Uri?
    val contentState: t2.n_2
    val changed: Int
    val changed1: Int

    constructor(
        callback: () -> Unit,
        uri: Uri?,
        contentState: t2.n_2,
        changed: Int,
        changed1: Int,
    ) {
        variant = 1
        this.callback = callback
        this.uri = uri
        this.contentState = contentState
        this.changed = changed
        this.changed1 = changed1
    }

    constructor(
        contentState: t2.n_2,
        uri: Uri?,
        callback: () -> Unit,
        changed: Int,
        changed1: Int,
    ) {
        variant = 0
        this.contentState = contentState
        this.uri = uri
        this.callback = callback
        this.changed = changed
        this.changed1 = changed1
    }

    override fun invoke(composer: h2.l_2, flags: Int) {
        when (variant) {
            // Both branches pass the same arguments in the same order. changed gets its lowest bit
            // set before h8.s0, so 6 becomes 7.
            0 -> app.utils.PhotoSourceItem(h8.s0(changed or 1), changed1, uri, composer, contentState, callback)
            else -> bq.ProfilePhotoItem(h8.s0(changed or 1), changed1, uri, composer, contentState, callback)
        }
    }

}

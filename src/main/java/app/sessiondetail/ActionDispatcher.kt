/*
 * Runs one UI action picked by kind against a shared MutableState. Kinds 0 to 3 store a string
 * resource in it, 4 and 5 open its string value as a URI in a VIEW intent, and 6 copies that value
 * to the clipboard. Any other kind opens the subscription page and resets the state to false.
 */
package app.sessiondetail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.checklist.AlbumLimitBanner
import com.torneto.quickfire.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActionDispatcher(
    private val context: Context,
    private val state: MutableState<Any?>,
    private val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Builds the same object with the first two arguments swapped, so callers can pass the state
     * first.
     */
    constructor(state: MutableState<Any?>, context: Context, kind: Int) : this(context, state, kind)

    override fun invoke() {
        when (kind) {
            0 -> state.value = context.getString(R.string.downloads)
            1 -> state.value = context.getString(R.string.photos_download)
            2 -> state.value = context.getString(R.string.profile_views)
            3 -> state.value = context.getString(R.string.face_searches)
            // The cast throws ClassCastException unless state holds a String at this point.
            4 -> context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(state.value as String)))
            5 -> context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(state.value as String)))
            6 -> {
                val cm = context.getSystemService("clipboard") as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("Public Gallery Link", state.value as String))
            }
            else -> {
                AlbumLimitBanner.openSubscriptionPage(context)
                state.value = false
            }
        }
    }
}

/*
 * Stateless singleton that maps a Uri to its toString form.
 */
package app.sessiondetail

import android.net.Uri
import kotlin.jvm.functions.Function1

object UriToStringMapper : Function1<Uri, String> {
    override fun invoke(p1: Uri): String {
        return p1.toString()
    }
}

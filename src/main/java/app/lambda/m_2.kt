package app.lambda

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** A sign-in screen's FirebaseUI launcher under the name and member the sign-in launchers call: [b] launches. */
class m_2(private val launcher: ActivityResultLauncher<Intent>) {
    fun b(intent: Intent) = launcher.launch(intent)
}

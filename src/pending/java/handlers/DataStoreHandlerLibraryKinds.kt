package handlers

/*
 * Pieces of DataStoreHandler.kt that stay out of the build: the kinds that R8 merged into the class
 * from libraries the app never reaches (5 and 6, the Firebase sessions DataStore corruption
 * handlers; 24, a plugin installer), with their imports. They are kept here unchanged, each under
 * the line number it had in the first commit.
 */
// first commit, from line 14:
import plugins.PluginConfig
import process.ProcessInfo
// first commit, from line 18:
import util.PluginSetup
// first commit, from line 44:
        5 -> onCorruption(value as CorruptionException)
        6 -> onCorruption(value as CorruptionException)
// first commit, from line 75:
        24 -> run {
            val config = value as PluginConfig
            // Runs only for its side effect, and the caller receives Unit.
            PluginSetup.setup(config)
            Unit
        }
// first commit, from line 123:

    /**
     * Both branches return the same value and differ only in log tag and message. The process name
     * comes from myProcessName on API 33+. On API 28-32 it comes from Application.getProcessName,
     * with ProcessInfo used when that is null, and below 28 from ProcessInfo alone. If all of
     * these give null, the name is an empty string.
     */
    fun onCorruption(ex: CorruptionException): x5.a = when (kind) {
        5 -> {
            val processName = if (Build.VERSION.SDK_INT >= 33) {
                android.os.Process.myProcessName()
            } else {
                val pn = if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null
                if (Build.VERSION.SDK_INT >= 28 && pn != null) {
                    pn
                } else ProcessInfo.currentProcessName() ?: ""
            }
            Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in $processName.", ex)
            x5.a(true)
        }
        else -> {
            val processName = if (Build.VERSION.SDK_INT >= 33) {
                android.os.Process.myProcessName()
            } else {
                val pn = if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null
                if (Build.VERSION.SDK_INT >= 28 && pn != null) {
                    pn
                } else ProcessInfo.currentProcessName() ?: ""
            }
            Log.w("SessionsSettings", "CorruptionException in settings DataStore in $processName.", ex)
            x5.a(true)
        }
    }

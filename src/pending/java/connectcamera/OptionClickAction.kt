/*
 * Turns a fixed integer code into one event and sends it to callback each time it is invoked.
 * Composables build one instance per button with that button's code and remember it per callback.
 * Codes 0 to 28 each map to an event, and some events repeat. Any other code, including a negative
 * one, sends Refresh.
 */
package connectcamera

import dialogevents.DialogDismissed
import listevents.ListTab
import menuevents.MenuClosed
import menuevents.MenuOpened
import settingsevents.SettingsItem
import settingsevents.SettingsNavigation
import settingsevents.SettingsOpened
import settingsevents.SettingsReset
import settingsevents.SettingsSaved
import settingsevents.SettingsToggle
import sharedevents.Refresh

/**
 * Sends the event that belongs to [option] to [callback].
 */
internal class OptionClickAction(
    private val option: Int,
    private val callback: (Any) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (option) {
            // Codes 0 and 6 both send Close, and codes 3 and 5 both send ShowConnectDialog(true),
            // so the top bar's back action (6) behaves like code 0.
            0 -> callback(ConnectCameraEvent.Close)
            1 -> callback(ShowCameraList)
            2 -> callback(ConnectCameraEvent.Reconnect)
            3 -> callback(ShowConnectDialog(true))
            4 -> callback(ConnectCameraEvent.OpenMenu)
            5 -> callback(ShowConnectDialog(true))
            6 -> callback(ConnectCameraEvent.Close)
            // Codes 7 to 9 send plain Int values rather than event objects, so the receiver gets
            // an Int.
            7 -> callback(1)
            8 -> callback(2)
            9 -> callback(3)
            10 -> callback(ListTab.Photos)
            11 -> callback(ListTab.Videos)
            12 -> callback(ListTab.Favorites)
            13 -> callback(DialogDismissed)
            14 -> callback(MenuOpened)
            15 -> callback(MenuClosed)
            16 -> callback(SettingsOpened)
            17 -> callback(SettingsToggle.Enable)
            18 -> callback(SettingsToggle.Disable)
            19 -> callback(SettingsNavigation.Back)
            20 -> callback(SettingsNavigation.Forward)
            21 -> callback(SettingsSaved)
            22 -> callback(SettingsReset)
            23 -> callback(SettingsItem.Account)
            24 -> callback(SettingsItem.Storage)
            25 -> callback(SettingsItem.Notifications)
            26 -> callback(SettingsItem.About)
            27 -> callback(SettingsItem.Privacy)
            28 -> callback(SettingsItem.Logout)
            else -> callback(Refresh)
        }
    }
}

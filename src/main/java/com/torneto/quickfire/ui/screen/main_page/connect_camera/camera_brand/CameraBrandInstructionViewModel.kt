/*
 * Holds only a private action tracker built from the analytics instance and tagged with the class
 * name; nothing else is exposed.
 */
package com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_brand

import analytics.MixpanelInstance
import androidx.lifecycle.ViewModel
import tracking.newActionTracker

class CameraBrandInstructionViewModel(
    assetManagerInstance: MixpanelInstance
) : ViewModel() {
    private val logger = newActionTracker(assetManagerInstance,"CameraBrandInstructionViewModel")
}

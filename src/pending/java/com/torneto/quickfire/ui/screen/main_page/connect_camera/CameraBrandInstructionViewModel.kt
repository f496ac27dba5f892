/*
 * View model that only builds a named logger from the injected factory and holds no state, flows
 * or actions.
 */
package com.torneto.quickfire.ui.screen.main_page.connect_camera

import base.BaseViewModel
import extensions.createLogger
import logging.LoggerFactory

class CameraBrandInstructionViewModel(
    loggerFactory: LoggerFactory
) : BaseViewModel() {

    private val logger = loggerFactory.createLogger("CameraBrandInstructionViewModel")

}

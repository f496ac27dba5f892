package icons

/** material3 IconButton's holder, under the package the menu and top-bar code names. */
typealias IconButtons = buttons.IconButtons

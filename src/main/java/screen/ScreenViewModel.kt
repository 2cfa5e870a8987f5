package screen

/** The network client the storefront screen's view model loads its page through. */
open class ScreenViewModel

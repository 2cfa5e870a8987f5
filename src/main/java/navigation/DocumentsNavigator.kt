package navigation

/** Opens the screens that the self-employed documents list leads to. */
interface DocumentsNavigator

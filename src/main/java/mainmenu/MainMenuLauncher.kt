package mainmenu

/** Opens the app's main menu. */
interface MainMenuLauncher

package mobilebankdata

/** The app's state as the mobile bank sees it. */
interface AppState

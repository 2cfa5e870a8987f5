package historynavigation

/** Opens the status screen of a statement of the history (no screen of the build shows one yet). */
class StatusScreenLauncher

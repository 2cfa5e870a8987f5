package remotetoggle

/**
 * The service package module's remote toggle keys, registered with the toggle list at start. The
 * module reads its toggles by name (ToggleChecker), so no key is declared here yet.
 */
enum class RemoteToggleKey

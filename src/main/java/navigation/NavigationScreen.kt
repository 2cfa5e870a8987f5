package navigation

/**
 * A screen a workflow host falls back to (or shows for a kind of flow, like tips) when the
 * workflow names no screen of its own; the host keeps it with its workflow dependencies.
 */
interface NavigationScreen

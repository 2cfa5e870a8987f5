package app.screenstate

/**
 * The keys under which a screen caches its look-up widgets ([ScreenState.cache]); a strategy finds
 * the key whose [key] one of its property values names. No file of this build names the keys.
 */
enum class ScreenKey(val key: String);

typealias LookupWidgetKey = ScreenKey

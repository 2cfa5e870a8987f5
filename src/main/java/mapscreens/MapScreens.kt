// Plain stand-in: the maps feature is not in this app; only what the branch map deep link names.
package mapscreens

/** The maps feature's screens that this build's links open. */
enum class MapScreens { BRANCH_MAP }

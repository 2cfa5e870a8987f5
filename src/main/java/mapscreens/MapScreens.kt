package mapscreens

/** The maps feature's screens that this build's links open. */
enum class MapScreens { BRANCH_MAP }

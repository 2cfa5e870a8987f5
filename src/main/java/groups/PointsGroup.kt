package groups

/** The screen groups whose advertising places are loaded together. */
enum class PointsGroup {
    SELF_EMPLOYED_MENU,
}

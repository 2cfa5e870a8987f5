package state

/** The look a statements screen is drawn in: its default tiles, or the alternate ones. */
enum class ScreenState {
    DEFAULT,
    ALTERNATE,
}

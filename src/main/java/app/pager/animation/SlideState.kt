package app.pager.animation

/** Which way a list item is slid out of its place, or NONE when it rests. */
enum class SlideState {
    NONE,
    LEFT,
    RIGHT,
}

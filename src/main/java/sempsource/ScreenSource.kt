package sempsource

/**
 * The screen that opened a self-employed screen, passed on under "SOURCE_KEY"; a caller that
 * names none is the default source.
 */
enum class ScreenSource {
    DEFAULT,
}

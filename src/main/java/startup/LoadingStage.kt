package startup

/** The stages of the app's start that are tracked. */
enum class LoadingStage {
    MAIN_SCREEN,
}

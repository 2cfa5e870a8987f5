package navigation

/** The screen that hosts workflow widgets: it tells each listener added here of every back press. */
interface BackPressDispatcher {
    fun addBackPressListener(listener: BackPressListener)

    /** The same, under the name the statement presenters call. */
    fun addListener(listener: BackPressListener) = addBackPressListener(listener)
}

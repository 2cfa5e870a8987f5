package hostapi

/** The screen that hosts a workflow widget, as a widget that handles the back press sees it. */
interface FragmentHost {
    /** [listener] is called on each back press of the screen. */
    fun setBackPressListener(listener: () -> Unit)
}

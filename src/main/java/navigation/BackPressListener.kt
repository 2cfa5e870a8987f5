package navigation

/** Told of a back press on the screen that hosts a workflow widget (see [BackPressDispatcher]). */
fun interface BackPressListener {
    fun onBackPressed()
}

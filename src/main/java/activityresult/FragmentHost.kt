package activityresult

/**
 * The screen that hosts a workflow widget, as a widget that starts an activity for a result sees it:
 * it hands each result the screen gets to the handlers added.
 */
interface FragmentHost {
    /** Adds [handler], which gets each activity result the screen gets. */
    fun addActivityResultHandler(handler: ActivityResultHandler)
}

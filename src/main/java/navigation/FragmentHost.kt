package navigation

import androidx.fragment.app.DialogFragment

/**
 * The screen that hosts a workflow widget, as a widget that opens a bottom sheet sees it: it shows
 * the sheet, and hands the result the sheet sends back under its tag to the handlers added.
 */
interface FragmentHost {
    /** Shows [dialog] under [tag]; its result comes back under [requestTag]. */
    fun showDialog(dialog: DialogFragment, tag: String, requestTag: String)

    /** Adds [handler], which gets each result intent sent back to the screen with its fragment tag. */
    fun addResultHandler(handler: IntentResultHandler)
}

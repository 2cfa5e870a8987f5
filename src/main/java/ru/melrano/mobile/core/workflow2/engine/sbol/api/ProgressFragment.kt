package ru.melrano.mobile.core.workflow2.engine.sbol.api

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import callbacks.ProgressEndCallback

/**
 * The workflow's progress screen, shown while a step is loading. Its progress view is the view
 * under `android.R.id.progress` (a subclass's own layout names one there). Dependencies are
 * resolved when the fragment is attached, before its view is made.
 */
open class ProgressFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        resolveDependencies()
    }

    /** Takes what the screen needs (its view model...) before its view is created. */
    open fun resolveDependencies() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(ProgressBar(inflater.context).apply { id = android.R.id.progress })
        }

    /** The plain progress indicator of the screen. */
    fun getProgressView(): View = requireView().findViewById(android.R.id.progress)

    /**
     * Ends the progress on step [stepName]: the progress view stays on screen until the step's
     * screen replaces this one, and [endCallback] is told that it may.
     */
    open fun finishProgress(stepName: String?, endCallback: ProgressEndCallback) {
        endCallback.onProgressEnd()
    }
}

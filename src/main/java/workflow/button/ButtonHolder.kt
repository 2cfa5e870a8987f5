/*
 * Inflates the workflow button layout and keeps its root view and button.
 */
package workflow.button

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import viewfactory.ViewFactory

class ButtonHolder : ViewFactory {

    lateinit var buttonView: Button
        private set

    private lateinit var rootView: View

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        // The view is not attached to the parent, so the caller adds it.
        rootView = layoutInflater.inflate(R.layout.holder_workflow_button, parent, false)
        buttonView = rootView.findViewById(R.id.workflow_button)
        return rootView
    }

    /**
     * The root view exists only after createView; before that, reading it throws.
     */
    val view: View
        get() = rootView
}

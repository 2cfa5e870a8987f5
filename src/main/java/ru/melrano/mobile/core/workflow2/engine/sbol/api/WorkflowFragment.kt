package ru.melrano.mobile.core.workflow2.engine.sbol.api

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment

/**
 * A workflow screen shown as a fragment (or as a dialog): a root that holds the step's content
 * view, which [findContentView] finds by its [CONTENT_TAG]. Subclasses change the view that
 * [createWorkflowView] makes.
 */
open class WorkflowFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createWorkflowView(inflater, container, savedInstanceState)

    /** The screen's root: a vertical layout holding the step's content view. */
    open fun createWorkflowView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        val content = FrameLayout(inflater.context)
        content.tag = CONTENT_TAG
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    /** The step's content view inside [root], or null where the root holds none. */
    fun findContentView(root: View): View? = root.findViewWithTag(CONTENT_TAG)

    companion object {
        const val CONTENT_TAG = "workflowContent"
    }
}

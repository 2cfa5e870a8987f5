/*
 * Inflates the field row layout without attaching it to the container, and caches its title,
 * description and icon views for the view holder to bind.
 */
package app.workflow.field

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import viewfactory.ViewFactory

class FieldView : ViewFactory {
    /**
     * These are assigned only in createView, so reading them before it runs throws.
     */
    lateinit var titleTextView: TextView
    lateinit var descriptionTextView: TextView
    lateinit var icon: ImageView

    override fun createView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        return layoutInflater.inflate(R.layout.pfm_tab_expenses_workflow_field_layout, container, false).apply {
            titleTextView = findViewById(R.id.title)
            descriptionTextView = findViewById(R.id.description)
            icon = findViewById(R.id.icon)
        }
    }
}

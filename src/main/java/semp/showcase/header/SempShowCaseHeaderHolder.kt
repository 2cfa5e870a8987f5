/*
 * Inflates the show-case header layout without attaching it to the parent, and keeps the root,
 * title, description and background image views for the binder to fill.
 */
package semp.showcase.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import viewfactory.ViewFactory

class SempShowCaseHeaderHolder : ViewFactory {

    /**
     * All four lateinit fields are set only in createView. Reading any of them before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var view: View

    lateinit var titleTextView: TextView

    lateinit var descriptionTextView: TextView

    lateinit var backgroundImageView: ImageView

    override fun createView(layoutInflater: LayoutInflater, viewgroup: ViewGroup?): View {
        view = layoutInflater.inflate(R.layout.app_semp_widget_show_case_header, viewgroup, false)
        titleTextView = view.findViewById(R.id.title_text_view)
        descriptionTextView = view.findViewById(R.id.description_text_view)
        backgroundImageView = view.findViewById(R.id.background_image_view)
        return view
    }
}

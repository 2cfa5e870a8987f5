/*
 * Inflates the statistics_hint layout without attaching it to the parent and caches its root and
 * four child views in lateinit fields for HintRenderer. createView must therefore run before any
 * render.
 */
package ui.hint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import viewfactory.ViewFactory

class HintViewHolder : ViewFactory {

    lateinit var view: View
    lateinit var titleTextView: TextView
    lateinit var descriptionTextView: TextView
    lateinit var imageView: ImageView
    lateinit var hintView: TextView

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        view = layoutInflater.inflate(R.layout.statistics_hint, parent, false)
        titleTextView = view.findViewById(R.id.title)
        descriptionTextView = view.findViewById(R.id.description)
        imageView = view.findViewById(R.id.image)
        hintView = view.findViewById(R.id.hint_text)
        return view
    }
}

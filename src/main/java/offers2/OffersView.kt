/*
 * Inflates the offers widget layout and caches its title, subtitle, show-all and list views in
 * lateinit fields for the binder. createView must run before any of these fields or view is read,
 * or the lateinit access throws.
 */
package offers2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import viewfactory.ViewFactory

class OffersView : ViewFactory {

    lateinit var widgetView: View

    val view: View
        get() = widgetView

    lateinit var titleTextView: TextView
    lateinit var subtitleTextView: TextView
    lateinit var showAllTextView: TextView
    lateinit var offersRecyclerView: RecyclerView

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        // Passing false leaves adding the view to the parent to the caller, while parent still
        // supplies the layout params.
        widgetView = layoutInflater.inflate(
            2131628470,
            parent,
            false,
        )

        return widgetView.apply {
            titleTextView = findViewById(ru.melrano.mobile.feature.finance.services.impl.R.id.title)
            offersRecyclerView = findViewById(ru.melrano.mobile.feature.finance.services.impl.R.id.offer_list)
            subtitleTextView = findViewById(ru.melrano.mobile.feature.finance.services.impl.R.id.subtitle)
            showAllTextView = findViewById(ru.melrano.mobile.feature.finance.services.impl.R.id.show_all)
        }
    }
}

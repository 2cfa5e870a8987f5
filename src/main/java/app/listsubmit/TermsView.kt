/*
 * Inflates the single-choice list layout and keeps references to its list, all-terms button,
 * spacer layout and divider, which the screen and binders use after createView has run.
 */
package app.listsubmit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import viewfactory.ViewFactory
import ru.sber.nova.components.layouts.spacer.DesignSpacerLayout

class TermsView : ViewFactory {

    /**
     * These lateinit fields, and view, throw if read before createView.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var allTermsButton: Button
    lateinit var designSpacerLayout: DesignSpacerLayout
    lateinit var containerView: View
    lateinit var dividerView: View

    val view: View
        get() = containerView

    override fun createView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching; the container only supplies layout parameters.
        containerView = layoutInflater.inflate(R.layout.workflow2_widget_single_choice_list_screen, container, false)
        recyclerView = containerView.findViewById(R.id.list)
        allTermsButton = containerView.findViewById(R.id.showAllTermsButton)
        designSpacerLayout = containerView.findViewById(R.id.show_all_terms_spacer_layout)
        dividerView = containerView.findViewById(R.id.terms_divider)
        return containerView
    }

}

/*
 * Inflates the header template, keeps its text views, containers and icons in fields for later
 * binding, and wires the back button and right icon to listeners built with this factory and codes
 * 5 and 7. A parent that is an AppBarLayout is stored as appBar and loses its state list animator.
 */
package app.ui.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bindings.ScreenBinding
import clicklisteners.BackClickListener
import clicklisteners.RightIconClickListener
import com.google.android.material.appbar.AppBarLayout
import routing.ScreenRouter
import viewfactory.ViewFactory

class HeaderViewFactory : ViewFactory {
    var titleText: TextView? = null
    var subtitleText: TextView? = null
    var amountText: TextView? = null
    var dateText: TextView? = null
    var topContainer: LinearLayout? = null
    var bottomContainer: LinearLayout? = null
    /**
     * Being lateinit, rightIcon throws UninitializedPropertyAccessException if read before
     * createView, whereas the nullable fields just read as null.
     */
    lateinit var rightIcon: ImageView
    var leftIcon: ImageView? = null
    var appBar: AppBarLayout? = null
    var binding: ScreenBinding? = null
    var router: ScreenRouter? = null

    override fun createView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // With attachToRoot false the template root is returned unattached; container only
        // supplies layout parameters.
        val view = layoutInflater.inflate(R.layout.template_header_apprubfunctions_rub, container, false)
        titleText = view.findViewById(R.id.template_header_apprubfunctions_rub_title_text)
        subtitleText = view.findViewById(R.id.template_header_apprubfunctions_rub_subtitle_text)
        amountText = view.findViewById(R.id.template_header_apprubfunctions_rub_amount_text)
        dateText = view.findViewById(R.id.template_header_apprubfunctions_rub_date_text)
        topContainer = view.findViewById(R.id.toolbar)
        val contentContainer = view.findViewById<LinearLayout>(R.id.template_header_apprubfunctions_rub_content_container)
        rightIcon = view.findViewById(R.id.template_header_apprubfunctions_rub_right_icon)
        leftIcon = view.findViewById(R.id.template_header_apprubfunctions_rub_left_icon)
        bottomContainer = view.findViewById(R.id.template_header_apprubfunctions_rub_bottom_container)

        // as? leaves appBar null when container is null or another type; the is-check below
        // repeats the test to smart-cast container.
        appBar = container as? AppBarLayout

        // Set up back button click listener
        view.findViewById<ImageView>(R.id.template_header_apprubfunctions_rub_back_button)
            .setOnClickListener(BackClickListener(this, 5))

        // Set up right icon click listener
        rightIcon.setOnClickListener(RightIconClickListener(this, 7))

        // Disable elevated animation
        if (container is AppBarLayout) {
            container.setStateListAnimator(null)
        }

        return view
    }
}

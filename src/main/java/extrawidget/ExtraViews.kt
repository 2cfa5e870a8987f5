package extrawidget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import viewfactory.ViewFactory

/**
 * The view of one of the review screen's widgets: a text row that its binder fills with the
 * widget's title. The review screen's view factories all make one.
 */
open class ReviewWidgetView : ViewFactory {

    lateinit var titleView: TextView
        private set

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View =
        TextView(parent?.context ?: layoutInflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            titleView = this
        }
}

/** The view of the review screen's banner. */
class Banner : ReviewWidgetView()

/** The view of the review screen's default card. */
class DefaultCard : ReviewWidgetView()

/** The view of the review screen's list of reviews. */
class ReviewList : ReviewWidgetView()

/** The view of a review widget made by a function reference. */
class FunctionWidget : ReviewWidgetView()

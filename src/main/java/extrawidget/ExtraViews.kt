package extrawidget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import viewfactory.ViewFactory

/** Makes an empty container that the bound widget fills; shared by the review screen's view factories. */
private fun container(parent: ViewGroup?, inflater: LayoutInflater): View =
    FrameLayout(parent?.context ?: inflater.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

/** The view of the review screen's banner. */
class Banner : ViewFactory {
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View = container(parent, layoutInflater)
}

/** The view of the review screen's default card. */
class DefaultCard : ViewFactory {
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View = container(parent, layoutInflater)
}

/** The view of the review screen's list of reviews. */
class ReviewList : ViewFactory {
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View = container(parent, layoutInflater)
}

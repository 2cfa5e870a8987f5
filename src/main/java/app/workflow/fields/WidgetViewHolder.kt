/*
 * Inflates the widget layout without attaching it to the given parent and keeps the result in
 * view, where the binder finds its child views; createView must run before anything reads view.
 */
package app.workflow.fields

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewfactory.ViewFactory

class WidgetViewHolder : ViewFactory {

    lateinit var view: View

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View {
        val promoView = layoutInflater.inflate(2131627700, viewGroup, false)
        view = promoView
        return promoView
    }
}

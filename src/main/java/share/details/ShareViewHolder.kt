/*
 * Inflates the share-details layout and keeps its root and action button. createView must run
 * before getView or buttonView are used, because both are lateinit and throw until set.
 */
package share.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import viewfactory.ViewFactory

internal class ShareViewHolder : ViewFactory {

    private lateinit var rootView: View

    lateinit var buttonView: Button

    fun getView(): View = rootView

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        // The view is not attached to parent here; the returned root is for the caller to add.
        rootView = layoutInflater.inflate(R.layout.share_details_view_holder, parent, false)
        buttonView = rootView.findViewById(R.id.share_details_action_button)
        return rootView
    }
}

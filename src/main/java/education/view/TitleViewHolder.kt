/*
 * Inflates the title layout, caching the root, title and subtitle views for the title binder.
 */
package education.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import viewfactory.ViewFactory

class TitleViewHolder : ViewFactory {
    lateinit var mView: View
    lateinit var mTitle: TextView
    lateinit var mSubtitle: TextView

    val view: View
        get() = mView

    /**
     * All three fields are lateinit, so view and the binder fail until this has run.
     */
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        mView = layoutInflater.inflate(2131628419, parent, false)
        mTitle = mView.findViewById(R.id.title_university)
        mSubtitle = mView.findViewById(R.id.subtitle_university)
        return mView
    }
}

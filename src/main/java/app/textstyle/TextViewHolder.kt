/*
 * A view factory that inflates the text widget layout and keeps its root view and text view for
 * the binder.
 */
package app.textstyle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import viewfactory.ViewFactory

class TextViewHolder: ViewFactory {
    lateinit var textView: TextView
    private lateinit var rootView: View
    val view: View
        get() = rootView

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        // With attachToRoot set to false, the caller adds the view to the parent. Until this runs,
        // reading textView or view throws, because both are backed by lateinit fields.
        rootView = layoutInflater.inflate(R.layout.genid_btest_175, parent, false).apply {

            textView = findViewById(R.id.text_view_1)

        }
        return rootView
    }

}

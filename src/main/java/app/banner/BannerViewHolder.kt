/*
 * Inflates the banner layout and keeps its title, subtitle and image views for a renderer to fill;
 * createView must run before any lateinit field or view is read.
 */
package app.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import viewfactory.ViewFactory

class BannerViewHolder : ViewFactory {

    lateinit var mImageView: ImageView
    lateinit var mTitle: TextView
    lateinit var mSubtitle: TextView

    lateinit var mView: View
    val view: View get() = mView

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        // Banner widget layout
        mView = layoutInflater.inflate(
            R.layout.banner_widget,
            parent,
            false
        )
        view.context


        mTitle = view.findViewById<TextView>(R.id.titleView)
        mSubtitle = view.findViewById<TextView>(R.id.subtitleView)
        mImageView = view.findViewById<ImageView>(R.id.imageView)

        return view
    }
}

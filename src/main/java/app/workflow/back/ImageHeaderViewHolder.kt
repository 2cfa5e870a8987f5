/*
 * Inflates the configurable image header layout and keeps references to its background image,
 * blurred background, toolbar and title for the presenter to fill. When the parent is an
 * AppBarLayout, both images get a parallax listener that follows the bar's scroll offset.
 */
package app.workflow.back

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import parallax.ParallaxOffsetListener
import viewfactory.ViewFactory

class ImageHeaderViewHolder : ViewFactory {

    lateinit var imageView: ImageView
    lateinit var blurView: ImageView
    lateinit var toolbarTitle: TextView
    lateinit var toolbar: Toolbar

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller adds
        // the view itself.
        val view = layoutInflater.inflate(R.layout.layout_image_configurable_toolbar, viewGroup, false)

        blurView = view.findViewById(R.id.construct_image_header_background_blur)
        imageView = view.findViewById(R.id.construct_image_header_background)
        toolbar = view.findViewById(R.id.construct_image_header_toolbar)
        toolbarTitle = view.findViewById(R.id.construct_image_header_toolbar_title)

        // Attach the parallax effect when hosted in an AppBarLayout
        if (viewGroup is AppBarLayout) {
            viewGroup.addOnOffsetChangedListener(ParallaxOffsetListener(imageView, blurView))
            // A null state list animator drops the app bar's default elevation animation.
            viewGroup.setStateListAnimator(null)
        }

        return view
    }
}

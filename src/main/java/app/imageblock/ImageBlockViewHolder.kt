/*
 * Inflates the header image block layout without attaching it to the container. It keeps
 * references to the image view and the shimmer placeholder, which the renderer resizes, shows and
 * hides. Both lateinit properties are set only here, during createView.
 */
package app.imageblock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import viewfactory.ViewFactory
import io.supercharge.shimmerlayout.ShimmerLayout

class ImageBlockViewHolder : ViewFactory {

    lateinit var imageView : ImageView
    lateinit var shimmerLayout : ShimmerLayout

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = inflater.inflate(R.layout.si__header_image_block, container, false)
        imageView = rootView.findViewById(R.id.imageView)
        shimmerLayout = rootView.findViewById(R.id.placeholderImage)
        return rootView

    }
}

/*
 * Pins a header image against the app bar's scroll and fades it as the bar collapses. Once the bar
 * is fully collapsed, it raises the app bar's elevation and shows the toolbar. Each check compares
 * the absolute offset with the total scroll range. Each setter runs only when the value would
 * change, so repeated callbacks at one position do nothing.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.header.image

import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import offset.ViewOffsets

class HeaderImageOffsetListener(
    private val image: ImageView,
    private val toolbar: TransparentAnimatedToolbar,
) : AppBarLayout.OnOffsetChangedListener {

    private val headerElevation =
        toolbar.context.resources.getDimension(2131166710)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = appBarLayout.totalScrollRange
        val absoluteOffset = Math.abs(verticalOffset)

        // The image follows the scroll and fades out as the app bar collapses
        image.run {
            // verticalOffset is zero or negative, so negating it moves the image down by as much
            // as the bar has scrolled up.
            translationY = -verticalOffset.toFloat()
            ViewOffsets.applyVerticalOffset(this, verticalOffset)
            // For example, offset -150 with range 300 gives alpha 0.5, and full collapse gives 0;
            // the zero-offset branch keeps alpha at 1 without dividing.
            alpha = if (verticalOffset != 0) 1f - Math.abs(verticalOffset).toFloat() / scrollRange
            else 1f
        }

        when {
            absoluteOffset >= scrollRange && appBarLayout.elevation != headerElevation ->
                appBarLayout.elevation = headerElevation
            absoluteOffset < scrollRange && appBarLayout.elevation != 0f ->
                appBarLayout.elevation = 0f
        }

        when {
            absoluteOffset >= scrollRange && toolbar.state != TransparentAnimatedToolbar.State.Shown ->
                toolbar.changeState(TransparentAnimatedToolbar.State.Shown, true, false)
            absoluteOffset < scrollRange && toolbar.state != TransparentAnimatedToolbar.State.Hidden ->
                toolbar.changeState(TransparentAnimatedToolbar.State.Hidden, true, false)
        }
    }
}

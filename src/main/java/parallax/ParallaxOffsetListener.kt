package parallax

import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Gives a collapsing header its parallax: as the bar scrolls up, the sharp image moves at half the
 * speed of the bar and fades out, while the blurred copy under it shows through.
 */
class ParallaxOffsetListener(
    private val imageView: ImageView,
    private val blurView: ImageView,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val fraction = if (range > 0) abs(verticalOffset).toFloat() / range else 0f
        imageView.translationY = -verticalOffset / 2f
        blurView.translationY = -verticalOffset / 2f
        imageView.alpha = 1f - fraction
        blurView.alpha = fraction
    }
}

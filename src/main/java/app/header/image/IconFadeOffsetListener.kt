/*
 * Hides an icon container once an AppBarLayout is fully collapsed and shows it otherwise.
 */
package app.header.image

import android.view.View

import androidx.cardview.widget.CardView

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

internal class IconFadeOffsetListener(
    private val iconContainer: CardView
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val total = appBarLayout.totalScrollRange
        val current = abs(offset)

        // E.g. range 300: offset -300 gives GONE, -120 gives VISIBLE; visibility is only set when
        // it changes.
        if (total <= current && iconContainer.visibility != View.GONE) iconContainer.visibility = View.GONE
        else if (total > current && iconContainer.visibility != View.VISIBLE) iconContainer.visibility = View.VISIBLE
    }
}

package contractdetails

import android.animation.ValueAnimator
import com.google.android.material.appbar.AppBarLayout
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.main.ContractDetailsActivity
import kotlin.math.abs

/*
 * The contract details screen's listeners of its app bar animations: each writes the animator's
 * current value into one part of the screen. The Int some of them take is the index the compiled
 * lambda had among its siblings; each listener here does one thing, so it is not read.
 */

/** The status bar's colour, as the bar collapses. */
class StatusBarColorListener(private val activity: ContractDetailsActivity, @Suppress("UNUSED_PARAMETER") index: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.window.statusBarColor = animation.animatedValue as Int
    }
}

/** The status bar's colour, back as the bar expands. */
class StatusBarRevertListener(private val activity: ContractDetailsActivity, @Suppress("UNUSED_PARAMETER") index: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.window.statusBarColor = animation.animatedValue as Int
    }
}

/** The collapsed title's colour. */
class TitleColorListener(private val activity: ContractDetailsActivity, @Suppress("UNUSED_PARAMETER") index: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.collapsingToolbar.setCollapsedTitleTextColor(animation.animatedValue as Int)
    }
}

/** The collapsed title's colour, back. */
class TitleRevertListener(private val activity: ContractDetailsActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.collapsingToolbar.setCollapsedTitleTextColor(animation.animatedValue as Int)
    }
}

/** The toolbar's scrim (background) colour. */
class ExpandedTitleListener(private val activity: ContractDetailsActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.collapsingToolbar.setBackgroundColor(animation.animatedValue as Int)
    }
}

/** The toolbar's scrim (background) colour, back. */
class ScrimRevertListener(private val activity: ContractDetailsActivity, @Suppress("UNUSED_PARAMETER") index: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.collapsingToolbar.setBackgroundColor(animation.animatedValue as Int)
    }
}

/** The content pager's top margin, in dp. */
class ToolbarMarginListener(private val activity: ContractDetailsActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.setContentTopMargin(animation.animatedValue as Int)
    }
}

/** The content pager's top margin, in dp, back. */
class MarginRevertListener(private val activity: ContractDetailsActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.setContentTopMargin(animation.animatedValue as Int)
    }
}

/** Keeps [ContractDetailsActivity.isHeaderCollapsed]: true while the app bar is scrolled fully up. */
class ExpandedStateListener(private val activity: ContractDetailsActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        activity.isHeaderCollapsed = appBarLayout.totalScrollRange > 0 && abs(verticalOffset) >= appBarLayout.totalScrollRange
    }
}

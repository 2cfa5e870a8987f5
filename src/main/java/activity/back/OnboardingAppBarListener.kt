/*
 * Reacts to the onboarding app bar's offset in two ways. Once the bar is fully collapsed it
 * cross-fades from the toolbar image to the collapsed title. As the bar scrolls it shrinks and
 * fades the header view.
 */
package activity.back

import android.animation.ObjectAnimator
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.math.max
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxOnboardingActivity

internal class OnboardingAppBarListener(
    private val activity: SafeBoxOnboardingActivity
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        scrollRangeOffset: Int
    ) {
        with(activity) {
            // The offset runs from 0 when expanded down to minus the total scroll range when
            // collapsed, so this sum reaches 0 only when fully collapsed.
            val showToolbarTitle =
                binding.appBar.totalScrollRange + scrollRangeOffset <= 0
            val titleAlpha = if (showToolbarTitle) 1F else 0F
            // Comparing with the alpha stored on the activity starts the animations only when the
            // collapsed state flips, not on every offset callback.
            if (titleAlpha != toolbarTitleAlpha) {
                toolbarTitleAlpha = titleAlpha

                ObjectAnimator.ofFloat(binding.collapsedTitle, "alpha", titleAlpha)
                    .apply { duration = 200 }
                    .start()

                val imageAlpha = 1F - titleAlpha
                ObjectAnimator.ofFloat(binding.toolbarImage, "alpha", imageAlpha)
                    .apply { duration = 200 }
                    .start()
            }

            // Example: range 300 and offset -150 give 1 - 0.5 = 0.5 for scale and alpha; max keeps
            // the value from going below 0.
            val alpha = max(
                1F - abs(scrollRangeOffset.toFloat() / appBarLayout.totalScrollRange)
                        * 1F,
                0F
            )

            binding.headerView.apply {
                scaleX = alpha
                scaleY = alpha
                setAlpha(alpha)
            }
        }
    }
}

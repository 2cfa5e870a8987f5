/*
 * Drives two effects from the collapsing app bar of the loan info fragment on each offset change:
 * a rounded scroll percentage dispatched to its view model, and a status bar color blended between
 * startColor and endColor.
 */
package app.loan.ui

import android.animation.ArgbEvaluator
import com.google.android.material.appbar.AppBarLayout
import loaninfo.LoanInfoIntent
import loaninfo.LoanInfoViewModel
import ru.melrano.mobile.R
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanInfoFragment
import units.Dimensions
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

class AppBarStatusBarListener(
    val fragment: LoanInfoFragment,
    val evaluator: ArgbEvaluator,
    val startColor: Int,
    val endColor: Int,
): AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is zero when expanded and negative while collapsing, so its absolute value is
        // the scrolled distance.
        val offsetValue = abs(verticalOffset)
        val scrollOffset = Dimensions.dpToPx(
            fragment.resources.getDimension(
                R.dimen.efs_loan_info_scroll_offset
            ).toInt(),
            fragment.requireContext()
        )
        // Capped at 1, e.g. 150 px scrolled with a scrollOffset of 100 still gives 100 percent.
        val alphaFactor = min(1f, offsetValue.toFloat() / scrollOffset)
        val sharedViewModel: LoanInfoViewModel = fragment.viewModel
        val percentage = (alphaFactor * 100).roundToInt()
        sharedViewModel.dispatch(LoanInfoIntent.ScrollProgress(percentage))
        fragment.activity?.window?.setStatusBarColor(
            evaluator.evaluate(
                offsetValue.toFloat() / appBarLayout.totalScrollRange,
                startColor,
                endColor
            ) as Int
        )
    }

}

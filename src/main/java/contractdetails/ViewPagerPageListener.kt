package contractdetails

import androidx.viewpager.widget.ViewPager
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.main.ContractDetailsActivity

/**
 * The contract paged to in the header: its title becomes the collapsed toolbar's title and its id
 * the contract the screen's view model acts on.
 */
class ViewPagerPageListener(private val activity: ContractDetailsActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val header = activity.headerPagerAdapter.headerAt(position) ?: return
        activity.collapsingToolbar.title = header.title
        activity.viewModel.onContractSelected(position)
    }
}

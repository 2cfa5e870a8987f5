package infosheet

import androidx.annotation.StyleRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import loanfeature.EfsLoanFeatureToggle
import recyclerbinding.AdapterDelegate

/**
 * The view model of the loan info bottom sheet, which the sheet's binding
 * ([ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanInfoBottomSheetBinding]) is bound to:
 * its title, the line under it, the rows of its list and whether its header block shows.
 */
class InfoBottomSheetViewModel(
    /** The loan feature's toggles: with the feature on, an empty [toolbarTitle] hides its line. */
    val featureToggle: EfsLoanFeatureToggle,
    /** The line the sheet shows under its title. */
    val toolbarTitle: String,
    @StyleRes val toolbarTitleTextAppearance: Int,
    @StyleRes val titleTextAppearance: Int,
    /** Makes and binds the rows of [items]. */
    val adapterDelegate: AdapterDelegate?,
) : ViewModel() {

    val title = MutableLiveData<String>()

    /** The title's visibility (a View constant); unset, the title shows. */
    val titleVisibility = MutableLiveData<Int>()

    val items = MutableLiveData<List<Any>>()

    /** The visibility of the block holding the title and the line under it; unset, it shows. */
    val containerVisibility = MutableLiveData<Int>()
}

/*
 * State of the safe box list: item blocks, the loaded result, a count event stream and one
 * text-cell layout. Lazily built loading and error rows are made by createEmptyItem from string
 * resources. SafeBoxesLoader fills resultState through filterScreenLoadUtil.
 */
package app.safebox2

import android.view.View
import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel
import viewmodel.LiveEvent
import adapterdelegates.AdapterDelegate
import blocks.BlockViewModel
import fields.TextFieldViewModel
import filter.FilterScreenLoadUtil
import resources.ResourceManager
import safebox.models.SafeBoxesResult
import ru.melrano.mobile.feature.efs.safebox.impl.R
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation
import maptoggle.EfsSafeBoxMapFeatureToggle as SafeBoxMapFeatureToggle

class SafeBoxesViewModel(
    val safeBoxes: ArrayList<SafeBoxesResult>,
    val efsElriVexFeatureToggle: SafeBoxMapFeatureToggle,
    val resourceManager: ResourceManager,
    val filterScreenLoadUtil: FilterScreenLoadUtil
) : BaseViewModel() {

    val itemsState = MutableLiveData<List<BlockViewModel>>()

    /**
     * Each row is built on the first read of value and reused afterwards.
     */
    val loadingLazy = lazy { createEmptyItem(R.string.safe_box_filter_loading) }
    val summaryLazy = lazy { createEmptyItem(R.string.safe_box_filter_got_error) }

    val resultState = MutableLiveData<SafeBoxesResult>()

    val itemTypes: AdapterDelegate = AdapterDelegate().add(
        R.layout.cell_safe_boxes_loading_error_5,
        TextFieldViewModel::class.java
    )

    @JvmField val countEvents: LiveEvent<Int> = LiveEvent()
    val countLive: LiveEvent<Int> = countEvents

    /**
     * Matches two digit runs around a slash; for "3/10", group 1 is 3 and group 2 is 10.
     */
    val amountPattern = Regex("(\\d+)/(\\d+)")

    fun createEmptyItem(resId: Int): TextFieldViewModel {
        return TextFieldViewModel(
            title = resourceManager.getString(resId),
            titleStyle = 3,
            dividerVisibility = View.GONE
        )
    }

    /**
     * Boolean order puts false first, so an ascending sort lists unbooked entries before booked
     * ones. Entries with equal flags compare as 0 and keep a stable sort's order.
     */
    class PresentationOrderComparator : Comparator<SummaryTypePresentation> {
        override fun compare(left: SummaryTypePresentation, right: SummaryTypePresentation): Int {
            return left.isBooked.compareTo(right.isBooked)
        }
    }
}

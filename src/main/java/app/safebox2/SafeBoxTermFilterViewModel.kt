/*
 * State of the rent term filter screen. The term name, chip text and clear-enabled LiveData are
 * each exposed under a second name for the same object, alongside event streams for details
 * screens, term searches and filter details. FilterItemChangeListener reads content to emit the
 * details screen, and updateSelectedTermName derives the shown name from content's term chips.
 * content must be assigned before either runs.
 */
package app.safebox2

import analytics.AnalyticsPlugin
import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel
import viewmodel.LiveEvent
import adapterdelegates.AdapterDelegate
import blocks.BlockViewModel
import fields.ActionButtonFieldViewModel
import fields.ChipsFieldViewModel
import safebox.models.SearchOnMapParams
import safeboxviewmodels.FilterDetailsScreen
import ru.melrano.mobile.feature.efs.safebox.impl.R
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters.DetailsScreen
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFiltersV2

class SafeBoxTermFilterViewModel(
    val analyticsPlugin: AnalyticsPlugin
) : BaseViewModel() {

    val _termNameLive = MutableLiveData<String>()
    val termNameLive = _termNameLive

    val _chipTextLive = MutableLiveData<String>()
    val chipTextLive = _chipTextLive

    val _clearEnabledLive = MutableLiveData<Boolean>()
    val clearEnabledLive = _clearEnabledLive

    val detailsScreenEvents: LiveEvent<DetailsScreen> = LiveEvent()

    lateinit var content: SafeBoxFiltersV2

    val updateLive: MutableLiveData<List<BlockViewModel>> = MutableLiveData()
    val itemsLive = updateLive

    val selectedSizes = LinkedHashSet<String>()
    var selectedTermId: Int = 0
    var selectedTermName: String = ""
    val termEvents: LiveEvent<SearchOnMapParams> = LiveEvent()

    /** The details screens asked for (the rent terms list); no screen of this build shows them. */
    val filterDetailsEvents: LiveEvent<FilterDetailsScreen> = LiveEvent()

    fun openDetailsScreen(screen: FilterDetailsScreen) {
        filterDetailsEvents.value = screen
    }

    /**
     * Pairs layouts with the chips, the save button and FilterChanged rows.
     */
    val itemTypes: AdapterDelegate = AdapterDelegate()
        .add(R.layout.field_date_drop_down_chips_race, ChipsFieldViewModel::class.java)
        .add(R.layout.action_save_safe_box_filter_2, ActionButtonFieldViewModel::class.java)
        .apply {
            add(R.layout.select_size_safe_box_filter, FilterChanged::class.java)
        }

    /**
     * Picks the first chip whose id equals selectedTermId, or an empty name when none matches.
     * With the default id 0 and no chip of id 0, selectedTermName becomes empty.
     */
    fun updateSelectedTermName() {
        selectedTermName = content.termRangeChips
            .firstOrNull { it.id == selectedTermId }
            ?.name
            .orEmpty()
    }
}

/*
 * State of the size filter screen, shared with its listeners. SafeBoxSizeSelectionHandler updates
 * selectedSizes and the apply-enabled flag, and SafeBoxFiltersChangeListener reads content to emit
 * the details screen. TermRangeChipListener emits date range parameters on _rangeEvents. Each
 * public LiveData alias is the same object as its underscored or companion field.
 */
package app.safebox2

import safeboxanalytics.AnalyticsPlugin
import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel
import viewmodel.LiveEvent
import adapterdelegates.AdapterDelegate
import blocks.BlockViewModel
import buttons.ButtonFieldViewModel
import app.date.picker.ChooseDateParams
import fields.ChipsFieldViewModel
import icons.IconResolver
import resources.ResourceManager
import safebox.models.SearchOnMapParams
import ru.melrano.mobile.feature.efs.safebox.impl.R
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters.DetailsScreen
import time.TimeSource

class SafeBoxSizeFilterViewModel(
    val resourceManager: ResourceManager,
    val timeSource: TimeSource,
    val iconResolver: IconResolver,
    val analyticsPlugin: AnalyticsPlugin
) : BaseViewModel() {

    val _titleLive = MutableLiveData<String>()
    val titleLive: MutableLiveData<String> = _titleLive

    val _rangeEvents = LiveEvent<ChooseDateParams>()
    val rangeLive: LiveEvent<ChooseDateParams> = _rangeEvents

    val _sizeTextLive = MutableLiveData<String>()
    val sizeTextLive: MutableLiveData<String> = _sizeTextLive

    val _applyEnabledLive = MutableLiveData<Boolean>()
    val applyEnabledLive: MutableLiveData<Boolean> = _applyEnabledLive

    val detailsScreenEvents: LiveEvent<DetailsScreen> = LiveEvent()

    /**
     * Must be assigned before any listener reads content.detailsScreen; earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var content: SafeBoxFilters

    val updateLive: MutableLiveData<List<BlockViewModel>> = MutableLiveData()
    val itemsLive = updateLive

    /**
     * Insertion order is kept, so joined ids follow the order in which sizes were picked. Adding
     * an id already present changes nothing.
     */
    val selectedSizes = LinkedHashSet<String>()
    /**
     * The term range block, set by the filters screen when it builds its blocks.
     */
    lateinit var termRangeViewModel: NotificationsViewModel
    var selectedPosition: Int = 0
    val searchOnMapEvents: LiveEvent<SearchOnMapParams> = LiveEvent()

    /**
     * Pairs each filter row layout with the block class it shows: chips, buttons, the header and
     * the size selection rows.
     */
    val adapterItems: AdapterDelegate = AdapterDelegate()
        .add(R.layout.field_date_drop_down_chips_race, ChipsFieldViewModel::class.java)
        .add(R.layout.action_button_safe_box_filter, ButtonFieldViewModel::class.java)
        .apply {
            add(R.layout.header_safe_box_filter, HeaderFieldViewModel::class.java)
            add(R.layout.select_size_safe_box_filter_2, NotificationsViewModel::class.java)
        }
}

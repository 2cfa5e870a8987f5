/*
 * Holds the FAQ list state: an items LiveData, layout registrations for expandable and FAQ rows, a
 * lazily built provider group and an FAQ event stream. createFaqItem builds one expandable row per
 * FAQ model, with its title and expanded state copied into the row's LiveData.
 */
package app.safebox2

import analytics.AnalyticsPlugin
import android.view.View
import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel
import viewmodel.LiveEvent
import adapterdelegates.AdapterDelegate
import blocks.BlockViewModel
import faq.FaqEntry
import fields.ExpandableFieldViewModel
import providers.ProviderGroup
import ru.melrano.mobile.feature.efs.safebox.impl.R
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.models.SafeBoxFaqModel

class SafeBoxFaqViewModel(
    val faqList: List<SafeBoxFaqModel>,
    val analyticsPlugin: AnalyticsPlugin
) : BaseViewModel() {

    val itemsState = MutableLiveData<List<BlockViewModel>>()

    val itemTypes: AdapterDelegate = AdapterDelegate().apply {
        add(R.layout.cell_safe_box_filter_divider, ExpandableFieldViewModel::class.java)
        add(R.layout.item_list_faq_safe_box_filter, FaqItemViewModel::class.java)
    }

    val faqLazy = lazy(ProviderGroup(this, 7))

    val faqEvents: LiveEvent<List<FaqEntry>> = LiveEvent()

    fun createFaqItem(
        list: ArrayList<BlockViewModel>,
        safeBoxFaqModel: SafeBoxFaqModel,
        isExpanded: Boolean
    ): ExpandableFieldViewModel {
        // The tap handler receives this view model, the shared row list and the model. The divider
        // shows only for a collapsed item that is not the last in faqList; for the last item or
        // any expanded one it is GONE. With an empty faqList, lastOrNull is null, so every
        // collapsed item shows it.
        return ExpandableFieldViewModel(
            tap = FaqItemClickHandler(this, list, safeBoxFaqModel),
            visibility = if (safeBoxFaqModel != faqList.lastOrNull() && !isExpanded) View.VISIBLE else View.GONE
        ).apply {
            titleText.value = safeBoxFaqModel.title
            expanded.value = isExpanded
        }
    }
}

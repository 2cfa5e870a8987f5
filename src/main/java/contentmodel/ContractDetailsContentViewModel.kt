package contentmodel

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import BC2.SupportBlockViewModel
import blocks.ContentItemsBuilder
import contract.details.support.SupportActionItemMapper
import items.ContentItem
import recycler.AdapterDelegate
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsContentInfo
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.SupportBlockItemType
import ru.melrano.mobile.feature.efs.insurance.display.impl.databinding.TorlaRiaContractDetailsActionsLayoutBindingImpl
import viewmodel.LiveEvent

/**
 * The view model of one contract's content page: the rows of its blocks, and the actions a tap on
 * a row asks for, handed to the screen through [actions].
 */
class ContractDetailsContentViewModel(
    val infoContent: ContractDetailsContentInfo,
    val contentItemFactory: ContentItemsBuilder,
    private val actions: LiveEvent<ContractDetailsAction>,
) : ViewModel() {

    /** The rows the page shows. */
    val contentItems = MutableLiveData<List<ContentItem>>()

    /** The rows as the page's list observes them. */
    val observedEvents: LiveData<List<ContentItem>> get() = contentItems

    /**
     * Makes each row: its texts, and the block's action on a tap; the support block's row shows its
     * action cards, which hand their actions on through [SupportActionItemMapper].
     */
    val adapterDelegate: AdapterDelegate = object : AdapterDelegate {
        override fun getItemViewType(item: Any): Int = if (item is ContentBlockType.SupportBlock) SUPPORT else 0

        override fun createView(parent: ViewGroup, viewType: Int): View = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            if (viewType == SUPPORT) return@apply
            addView(TextView(context))
            addView(TextView(context))
        }

        override fun bind(view: View, item: Any) {
            if (item is ContentBlockType.SupportBlock) {
                val mapper = SupportActionItemMapper(actions)
                val block = SupportBlockViewModel(item) { items -> items.map { mapper.createItem(it as SupportBlockItemType.ActionItem) } }
                TorlaRiaContractDetailsActionsLayoutBindingImpl(null, view, view as LinearLayout).apply {
                    setVariable(SUPPORT_VARIABLE, block)
                    executePendingBindings()
                }
                return
            }
            val row = view as LinearLayout
            val (title, subtitle, action) = describe(item as ContentItem)
            (row.getChildAt(0) as TextView).text = title.orEmpty()
            (row.getChildAt(1) as TextView).apply {
                text = subtitle.orEmpty()
                visibility = if (subtitle == null) View.GONE else View.VISIBLE
            }
            row.setOnClickListener(action?.let { View.OnClickListener { actions.value = action } })
        }
    }

    /**
     * Asks the client to prolong the contract, where it can be prolonged: the page calls this
     * each time it is shown again.
     */
    fun notifyNeedShowProlongParamsSetter() {
        if (infoContent.hasProlongation) actions.value = ContractDetailsAction.ContractProlongationAction(infoContent.contractId)
    }

    private companion object {
        const val SUPPORT = 1
        /** The support layout binding's variable. */
        const val SUPPORT_VARIABLE = 67
    }

    private fun describe(item: ContentItem): Triple<String?, String?, ContractDetailsAction?> = when (item) {
        is ContentBlockType.RelevanceBlock -> Triple(item.text, null, null)
        is ContentBlockType.StatusBlockType.StatusBlock -> Triple(item.infoTitle, item.infoSubtitle, null)
        is ContentBlockType.StatusBlockType.StatusPaymentBlock -> Triple(item.reserveStatusTitle, item.reserveStatusSubtitle, null)
        is ContentBlockType.InfoBlock -> Triple(item.title, null, null)
        is ContentBlockType.ServiceBlock -> Triple(item.title, null, null)
        is ContentBlockType.ServiceBlock.ServiceItem -> Triple(item.title, item.subtitle, item.action)
        is ContentBlockType.CoverageComboTitleBlock -> Triple(item.title, null, null)
        is ContentBlockType.CoverageComboTitleBlock.CoverageComboBlockItem -> Triple(item.title, item.subtitle, item.action)
        is ContentBlockType.TerminationBlock -> Triple(item.title, null, item.action)
        is ContentBlockType.DeleteBlock -> Triple(item.title, null, item.action)
        is ContentBlockType.DisclaimerBlock -> Triple(item.text, null, null)
        else -> Triple(null, null, null)
    }
}

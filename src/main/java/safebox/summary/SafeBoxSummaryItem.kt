package safebox.summary

import blocks.BlockViewModel
import formatting.addRubPostfix
import formatting.format
import formatting.getBigDecimalFromFormattedString
import formatting.getOwesStatus
import java.math.BigDecimal
import safeboxtoggle.SafeBoxesGenFeatureToggle as SafeBoxDataProvider
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation
import safebox.models.SafeBoxesActionItemModel
import viewmodel.LiveEvent

class SafeBoxSummaryItem(
    val summaryType: SummaryTypePresentation,
    val resourceManager: ResourceManager,
    val stringSource: LiveEvent<String>,
    val dataProvider: SafeBoxDataProvider,
    ) : BlockViewModel() {

    override fun getViewType(): Int = 67

    /**
     * Модель блока сводки по ячейке; заголовок, подзаголовок и стиль зависят от статуса.
     */
    val summaryModel = SafeBoxesActionItemModel().apply {
        title = resourceManager.getString(2132032239)
        subtitle = resourceManager.getString(2132032414, summaryType.endDate)
        isProlongEnabled = summaryType.prolongationEnabled
        titleStyle = 0

        actionText = resourceManager.getString(2132032403)

        if (summaryType.isBooked) {
            title = resourceManager.getString(2132032390)
            return@apply
        }

        val status = summaryType.status
        // The status is compared with localized strings resolved here, in branch order, and the
        // first equal one wins. A status that matches none keeps the defaults.
        when (status) {
            resourceManager.getString(2132032230) -> {
                title = resourceManager.getString(2132032231)
                titleStyle = 1
            }
            resourceManager.getString(2132032235) -> {
                // Only endDate is shortened here, by its last five characters. An endDate shorter
                // than five characters becomes empty.
                title = resourceManager.getString(
                    2132032238,
                    summaryType.endDate.dropLast(5)
                )
                subtitle = addRubPostfix(resourceManager, summaryType.endDate)
                titleStyle = 5
            }
            // This branch matches when the status equals the owes text built from amountOwed.
            getOwesStatus(resourceManager, summaryType.amountOwed) -> {
                val sumInfo = summaryType.amountOwed.getBigDecimalFromFormattedString()

                // The sum is shown only when amountOwed parses to a value above zero. If it is
                // null, zero or negative, the date title is used, and dropLast(5) then trims the
                // whole formatted string, not just the date.
                title = if (sumInfo != null && sumInfo > BigDecimal.ZERO) {
                    resourceManager.getString(
                        2132032387,
                        sumInfo.format()
                    )
                } else {
                    resourceManager.getString(
                        2132032238,
                        summaryType.endDate
                    ).dropLast(5)
                }

                actionText = resourceManager.getString(2132032404)
                subtitle = addRubPostfix(resourceManager, summaryType.endDate)
                titleStyle = 5
            }
            resourceManager.getString(2132032232) -> {
                title = resourceManager.getString(2132032234)
                subtitle = resourceManager.getString(2132032233)
                titleStyle = 5
            }
        }
    }
}

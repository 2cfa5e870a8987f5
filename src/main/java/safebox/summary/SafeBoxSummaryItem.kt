/*
 * Fills one action-item model for a safe box summary, computed once when the item is created, from
 * the summary type and resource strings. The defaults describe an active box up to its end date
 * with a prolong action. A booked box only swaps the title; otherwise the status string picks a
 * branch that overrides the title, subtitle, action text and title style.
 */
package safebox.summary

import blocks.BlockViewModel
import formatting.addRubPostfix
import formatting.format
import formatting.getBigDecimalFromFormattedString
import formatting.getOwesStatus
import java.math.BigDecimal
import ru.melrano.mobile.R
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
        title = resourceManager.getString(R.string.efs_safe_box_summary_active)
        subtitle = resourceManager.getString(R.string.efs_safe_box_summary_until, summaryType.endDate)
        isProlongEnabled = summaryType.prolongationEnabled
        titleStyle = 0

        actionText = resourceManager.getString(R.string.efs_safe_box_summary_prolong)

        // Booked takes precedence over any status: the early return skips the status checks and
        // keeps the other defaults.
        if (summaryType.isBooked) {
            title = resourceManager.getString(R.string.efs_safe_box_summary_booked)
            return@apply
        }

        val status = summaryType.status
        // Status is compared against localized resource strings, so it must arrive in exactly that
        // wording; the first matching branch wins, and if none matches the active defaults stay.
        when (status) {
            resourceManager.getString(R.string.efs_safe_box_status_expired) -> {
                title = resourceManager.getString(R.string.efs_safe_box_summary_expired)
                titleStyle = 1
            }
            resourceManager.getString(R.string.efs_safe_box_status_ending) -> {
                title = resourceManager.getString(
                    R.string.efs_safe_box_summary_ending,
                    summaryType.endDate.dropLast(5)
                )
                subtitle = addRubPostfix(resourceManager, summaryType.endDate)
                titleStyle = 5
            }
            // Matches when status equals the string getOwesStatus derives from the amount owed.
            getOwesStatus(resourceManager, summaryType.amountOwed) -> {
                val sumInfo = summaryType.amountOwed.getBigDecimalFromFormattedString()

                // A parsed positive debt is formatted into the title; a failed parse or an amount
                // of zero or less falls back to the ending text, trimmed by five characters after
                // formatting.
                title = if (sumInfo != null && sumInfo > BigDecimal.ZERO) {
                    resourceManager.getString(
                        R.string.efs_safe_box_summary_debt,
                        sumInfo.format()
                    )
                } else {
                    resourceManager.getString(
                        R.string.efs_safe_box_summary_ending,
                        summaryType.endDate
                    ).dropLast(5)
                }

                actionText = resourceManager.getString(R.string.efs_safe_box_summary_pay)
                subtitle = addRubPostfix(resourceManager, summaryType.endDate)
                titleStyle = 5
            }
            resourceManager.getString(R.string.efs_safe_box_status_closed) -> {
                title = resourceManager.getString(R.string.efs_safe_box_summary_closed)
                subtitle = resourceManager.getString(R.string.efs_safe_box_summary_closed_hint)
                titleStyle = 5
            }
        }
    }
}

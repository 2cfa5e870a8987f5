/*
 * Builds the amount, cost and status texts of a product item from optional content in
 * ProductItemModel. It falls back to resource strings or to the injected renderers when that
 * content is missing or empty. A cost text comes from a template, chosen by whether the cost is
 * zero, in which "{cost}" is replaced by a ruble-formatted amount. Each such result pairs visible
 * text with accessibility text. formatSigned takes a plain BigDecimal and falls back to
 * AmountRenderer; formatWithDetails takes CurrentCostInfo and falls back to
 * FullTariffStatusHelper. formatText also reports analytics when content status text is used.
 */
package app.product.ui

import accessibility.AccessibilityHelper
import cmsanalytics.CmsAnalyticsPlugin
import java.math.BigDecimal
import formatting.LoanAmountFormatter
import productmodel.ProductItemModel
import resources.ResourceManager
import ru.sber.nova.core.utils.accessibility.AccessibilityCharSequence
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import tariff.CurrentCostInfo
import textutils.presentOrNull

class ProductItemTextFormatter(
    private val resourceManager: ResourceManager,
    private val accessibilityHelper: AccessibilityHelper,
    private val productItemModelStatusHelper: AmountRenderer,
    private val productItemModelFullTariffStatusHelper: FullTariffStatusHelper,
    private val productItemModelStatusCmsAnalyticsPlugin: CmsAnalyticsPlugin,
) : AmountFormatter {

    /**
     * Null data, or any null link in the chain including a null from presentOrNull, gives the
     * disabled-amount resource string as both visible and accessibility text.
     */
    override fun formatAmount(data: ProductItemModel?): AccessibilityCharSequence {
        val amount = data?.content
            ?.detail
            ?.shortText
            ?.presentOrNull()
        return amount?.let { AccessibilityCharSequence(it, it) } ?: resourceManager.getString(R.string.product_show_amount_disabled).let { AccessibilityCharSequence(it, it) }
    }

    override fun formatSigned(
        data: ProductItemModel?,
        hideMoney: Boolean,
        cost: BigDecimal,
    ): AccessibilityCharSequence {
        val contentData = data?.content
        val costTemplate = if (contentData == null) {
            null
        } else {
            // compareTo ignores scale, so 0.00 also counts as zero and selects zeroCostTemplate,
            // while equals would not.
            if (cost.compareTo(BigDecimal.ZERO) == 0) contentData.zeroCostTemplate else contentData.costTemplate
        }

        // With hideMoney the template is ignored: non-empty short text is shown as is, and
        // otherwise the renderer formats the cost.
        return if (hideMoney) {
            contentData?.detail?.shortText?.takeIf { it.isNotEmpty() }?.let { AccessibilityCharSequence(it, it) }
                ?: productItemModelStatusHelper.formatDecimal(cost)
        } else {
            formatCostTemplate(costTemplate, cost)
        }
    }

    override fun formatWithDetails(
        data: ProductItemModel?,
        hideMoney: Boolean,
        isFetchingError: Boolean,
        currentCostInfo: CurrentCostInfo,
    ): AccessibilityCharSequence {
        val money = currentCostInfo.amount
        val contentData = data?.content
        val costTemplate = if (contentData == null) {
            null
        } else {
            // A null amount is not treated as zero and selects costTemplate.
            if (money != null && money.compareTo(BigDecimal.ZERO) == 0) contentData.zeroCostTemplate else contentData.costTemplate
        }

        return if (hideMoney) {
            // This hidden-money branch uses fullText rather than shortText and falls back to the
            // full-tariff helper.
            contentData?.detail?.fullText?.takeIf { it.isNotEmpty() }?.let { AccessibilityCharSequence(it, it) }
                ?: productItemModelFullTariffStatusHelper.formatCostInfo(currentCostInfo)
        } else {
            formatCostTemplateWithInfo(costTemplate, currentCostInfo)
        }
    }

    override fun formatText(
        data: ProductItemModel?,
        isEnabled: Boolean,
        isToggleControl: Boolean,
        showDisabledAsEnabled: Boolean,
    ): String {
        // Analytics events fire only when content text is used, not when a resource string is the
        // fallback.
        return if (isEnabled) {
            data?.content?.status?.enabledText?.presentOrNull()?.let {
                productItemModelStatusCmsAnalyticsPlugin.trackEnabledStatus(isToggleControl)
                it
            } ?: resourceManager.getString(R.string.product_manage_cost_title)
        } else {
            data?.content?.status?.disabledText?.presentOrNull()?.let {
                productItemModelStatusCmsAnalyticsPlugin.trackDisabledStatus(isToggleControl)
                it
            } ?: if (showDisabledAsEnabled) {
                resourceManager.getString(R.string.product_manage_cost_title)
            } else {
                resourceManager.getString(R.string.product_manage_costs_error_unsupported)
            }
        }
    }

    fun formatCostTemplate(
        costTemplate: ProductItemModel.CostTemplate?,
        money: BigDecimal,
    ): AccessibilityCharSequence {
        // A null template or empty costText falls back to the renderer with the passed money.
        if (costTemplate == null) return productItemModelStatusHelper.formatDecimal(money)
        val template = costTemplate.costText?.takeIf { it.isNotEmpty() }
            ?: return productItemModelStatusHelper.formatDecimal(money)
        // The template's own amount overrides the argument; for example, a template amount of 150
        // with money 99 renders 150.
        val amount = costTemplate.amount ?: money
        val currency = MoneyCurrency.RUB
        val formatted = LoanAmountFormatter.format(Money(amount, currency))
        val accessibilityFormatted = accessibilityHelper.toAccessibilityText(amount, currency, false, true)
        // replace substitutes every "{cost}"; a template without that placeholder is returned
        // unchanged in both texts.
        return AccessibilityCharSequence(
            template.replace(oldValue = "{cost}", newValue = formatted),
            template.replace(oldValue = "{cost}", newValue = accessibilityFormatted)
        )
    }

    fun formatCostTemplateWithInfo(
        costTemplate: ProductItemModel.CostTemplate?,
        costInfo: CurrentCostInfo,
    ): AccessibilityCharSequence {
        if (costTemplate == null) return productItemModelFullTariffStatusHelper.formatCostInfo(costInfo)
        val template = costTemplate.costText?.takeIf { it.isNotEmpty() }
            ?: return productItemModelFullTariffStatusHelper.formatCostInfo(costInfo)
        // The amount is the template amount, then the cost-info amount, then zero, so a template
        // with neither amount renders a zero cost rather than falling back.
        val amount = costTemplate.amount ?: costInfo.amount ?: BigDecimal.ZERO
        val currency = MoneyCurrency.RUB
        val formatted = LoanAmountFormatter.format(Money(amount, currency))
        val accessibilityFormatted = accessibilityHelper.toAccessibilityText(amount, currency, false, true)
        return AccessibilityCharSequence(
            template.replace(oldValue = "{cost}", newValue = formatted),
            template.replace(oldValue = "{cost}", newValue = accessibilityFormatted)
        )
    }
}

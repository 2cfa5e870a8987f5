/*
 * Builds synthetic widget descriptions for the overdue-loan screen: text-field banners for overdue
 * interest, overdue principal and fines, an info banner, a warning title and two action buttons.
 * Banner methods pass plain strings through buildParams into a keyed map, and buildBannerNode
 * reads that map back into CustomTextFieldProperties. Button methods go through buildAction
 * instead. Each widget gets a fixed id, an order value and an analytics string from the
 * LoanDetailsResources tracking helpers. The amount banners return null unless their LoanDetails
 * amount counts as non-zero, so callers must handle a missing widget.
 */
package loan.ui

import actions.WidgetAction
import actions.WidgetActionType
import formatting.AmountFormat
import analytics.AdditionalWidgetData
import analytics.AnalyticsData
import analytics.TipsSearchToolbarListener
import java.math.BigDecimal
import loan.ui.LoanDetailsResources.Companion.trackPromotionButtonClick
import loan.ui.LoanDetailsResources.Companion.trackPromotionButtonShow
import loan.ui.LoanDetailsResources.Companion.trackPromotionShow
import app.loan.ItemSource
import app.loan.LoanDetails
import styles.ButtonStyle
import app.widget.custom.CustomButtonProperties
import app.widget.custom.CustomButtonWidgetData
import app.widget.custom.CustomTextFieldProperties
import widgets.CustomTextFieldWidgetData
import widgets.CustomTitleProperties
import widgets.CustomTitleWidgetData
import widgettypes.WidgetType

class LoanDetailsBanners(val resources: LoanDetailsResources) {

    // Only entries with a non-null value end up in the map
    private fun buildParams(
        btnTile: String?,
        message: String?,
        btnColor: String?,
        messageColor: String?,
    ): LinkedHashMap<String, Any> {
        // Pairs are listed in a fixed order and LinkedHashMap keeps that order. Style and
        // descriptionColor are always null here, so at most four keys remain, and btnColor is
        // stored under the key "icon". The cast to Any cannot fail because the filter has already
        // removed every null second value.
        return listOf(
            "title" to btnTile,
            "message" to message,
            "style" to null,
            "icon" to btnColor,
            "messageColor" to messageColor,
            "descriptionColor" to null,
        ).filter { it.second != null }
            .associateTo(LinkedHashMap<String, Any>()) { it.first to it.second as Any }
    }

    /**
     * Wraps a parameter map as a custom text field widget marked SYNTHETIC. A key absent from the
     * map reads back as null: a map without messageColor, for example, gives a null messageColor
     * property. Each value is cast to String?, which holds because buildParams only stores its
     * String arguments.
     */
    private fun buildBannerNode(
        id: String,
        order: Int,
        track: String,
        map: LinkedHashMap<String, Any>,
    ) = CustomTextFieldWidgetData(
        WidgetType.widgetName(WidgetType.CUSTOM_TEXT_FIELD),
        AdditionalWidgetData(
            order,
            TipsSearchToolbarListener.DEFAULT,
            AnalyticsData(track, null),
            null,
            id,
            ItemSource.SYNTHETIC,
        ),
        CustomTextFieldProperties(
            map["title"] as String?,
            map["message"] as String?,
            map["description"] as String?,
            map["messageColor"] as String?,
            map["descriptionColor"] as String?,
            null,
        ),
        emptyList(),
    )

    /**
     * Returns null when details is null or its overdue interest string counts as zero; otherwise
     * it shows the raw string as the message at order 300. For example, "0.00" yields null, while
     * a value that parses to 150 yields a banner with id cl:overdueDebtPercentsAmount.
     */
    fun percentsAmountBanner(details: LoanDetails?) = details?.takeIf { it.overdueInterestAmount.isPositiveAmount() }?.let {
        buildBannerNode(
            id = "cl:overdueDebtPercentsAmount",
            order = 300,
            track = trackPromotionShow("overdueDebtPercentsAmount"),
            map = buildParams(
                btnTile = resources.getString(R.string.loan_details_overdue_column_percent),
                message = it.overdueInterestAmount,
                btnColor = null,
                messageColor = "default",
            ),
        )
    }

    /**
     * Follows the same pattern as the interest banner but reads overdueDebtAmount and uses order
     * 200, a lower value than the interest banner's 300.
     */
    fun mainDebtAmountBanner(details: LoanDetails?) = details?.takeIf { it.overdueDebtAmount.isPositiveAmount() }?.let {
        buildBannerNode(
            id = "cl:overdueDebtMainDebtAmount",
            order = 200,
            track = trackPromotionShow("overdueDebtMainDebtAmount"),
            map = buildParams(
                btnTile = resources.getString(R.string.loan_details_overdue_column_debt),
                message = it.overdueDebtAmount,
                btnColor = null,
                messageColor = "default",
            ),
        )
    }

    /**
     * Unlike the amount banners, this one has no amount check and is never null. It passes an icon
     * name and the warning message colour at order 500.
     */
    fun infoBanner(title: String, message: String) = buildBannerNode(
        id = "cl:overdueDebtInfoBanner",
        order = 500,
        track = trackPromotionShow("overdueDebtInfoBanner"),
        map = buildParams(
            btnTile = title,
            message = message,
            btnColor = "ds_ic_24_info",
            messageColor = "warning",
        ),
    )

    /**
     * The fine banner at order 400 reads fineAmount, the same field that
     * LoanDetailsResources.getOverdueDebtText formats.
     */
    fun overdueForfeitBanner(details: LoanDetails?) = details?.takeIf { it.fineAmount.isPositiveAmount() }?.let {
        buildBannerNode(
            id = "cl:overdueDebtForfeit",
            order = 400,
            track = trackPromotionShow("overdueDebtForfeit"),
            map = buildParams(
                btnTile = resources.getString(R.string.loan_details_pnl_mlp_overdue_data_fines),
                message = it.fineAmount,
                btnColor = null,
                messageColor = "default",
            ),
        )
    }

    /**
     * Builds a title widget with the fixed widget id cl:customTitle and order 100, which is below
     * every banner order. The id argument goes into CustomTitleProperties, not
     * AdditionalWidgetData. Its analytics string is written out literally and equals what
     * trackPromotionShow("overdueDebtTitle") would produce.
     */
    private fun buildWarningTitle(id: String, title: String) = CustomTitleWidgetData(
        WidgetType.widgetName(WidgetType.CUSTOM_TITLE),
        AdditionalWidgetData(
            100,
            TipsSearchToolbarListener.TITLE,
            AnalyticsData("LoanDetails overdueDebt Promotions overdueDebtTitle Show", null),
            null,
            "cl:customTitle",
            ItemSource.SYNTHETIC,
        ),
        CustomTitleProperties(title, id, "warning", null),
        emptyList(),
    )

    /**
     * The caller supplies order and style, so this button's position and look depend on the
     * caller. The id cl:paymentLater serves both as the widget id and as the action argument. The
     * accessibility text is the button title prefixed with the Russian word for "button".
     */
    fun paymentLaterAction(order: Int, style: ButtonStyle) = buildAction(
        placeHolder = resources.getString(R.string.loan_details_has_overdue_payment_later),
        order = order,
        track = trackPromotionButtonShow(promotionCode = "paymentLater"),
        actions = listOf(
            WidgetAction(
                WidgetActionType.SCREEN,
                resources.getString(R.string.loan_details_overdue_payment_later_action),
                "cl:paymentLater",
                null,
                null,
                AnalyticsData(trackPromotionButtonClick(promotionCode = "paymentLater"), null),
            )
        ),
        style = style,
        id = "cl:paymentLater",
        accessibility = "Кнопка ${resources.getString(R.string.loan_details_has_overdue_payment_later)}",
    )

    /**
     * Fixed at order 600 with a null style, which buildAction turns into ButtonStyle.DEFAULT. Its
     * action uses the FIND type rather than SCREEN.
     */
    fun chargeAccountAction() = buildAction(
        placeHolder = resources.getString(R.string.go_to_replenish_button),
        order = 600,
        track = trackPromotionButtonShow(promotionCode = "chargeAccount"),
        actions = listOf(
            WidgetAction(
                WidgetActionType.FIND,
                resources.getString(R.string.loan_details_overdue_charge_account_action),
                "cl:chargeAccount",
                null,
                null,
                AnalyticsData(trackPromotionButtonClick(promotionCode = "chargeAccount"), null),
            )
        ),
        style = null,
        id = "cl:chargeAccount",
        accessibility = "Кнопка ${resources.getString(R.string.go_to_replenish_button)}",
    )

    /**
     * Shared button builder. The track string becomes the show analytics, while each WidgetAction
     * carries its own click analytics.
     */
    private fun buildAction(
        placeHolder: String?,
        order: Int,
        track: String,
        actions: List<WidgetAction>,
        style: ButtonStyle?,
        id: String,
        accessibility: String,
    ) = CustomButtonWidgetData(
        WidgetType.widgetName(WidgetType.CUSTOM_BUTTON),
        AdditionalWidgetData(
            order,
            TipsSearchToolbarListener.DEFAULT,
            AnalyticsData(track, null),
            null,
            id,
            ItemSource.SYNTHETIC,
        ),
        CustomButtonProperties(
            title = placeHolder,
            style = (style ?: ButtonStyle.DEFAULT).value,
            voiceText = accessibility,
        ),
        actions,
    )

    private companion object {
        // A null string counts as zero. compareTo is used rather than equals, so a parsed "0.00"
        // with scale 2 still compares equal to zero. Any non-zero result passes, including a
        // negative one.
        private fun String?.isPositiveAmount() =
            (this?.let { AmountFormat.parseAmount(it, false) } ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) != 0
    }
}

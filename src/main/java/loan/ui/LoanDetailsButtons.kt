/*
 * Holds the click actions that notification buttons on the loan screen may carry, keyed by
 * notification code. The map is built once per instance during construction, so every
 * resources.getString call in it runs at that point, and createButton only looks codes up in it.
 * Some keys are fixed codes and others are localized strings, so a notification code must match
 * that resource text exactly to find its action.
 */
package loan.ui

import actions.WidgetAction
import actions.WidgetActionType
import analytics.AnalyticsData
import loan.ui.LoanDetailsResources.Companion.trackNotificationDetailsClick
import widgets.NotificationButton

/**
 * Здесь инициализируются кнопки, которые возможно будут использовать
 */
class LoanDetailsButtons(val resources: LoanDetailsResources) {

    /**
     * An unknown notificationCode yields a null action, so the button is still created, just
     * without an action.
     */
    fun createButton(
        notificationCode: String,
        title: String,
        icon: String,
        style: String,
    ): NotificationButton {
        return NotificationButton(title, icon, style, buttons[notificationCode])
    }

    /**
     * mapOf keeps the last entry for a repeated key, so if a localized string ever equals another
     * key, the earlier action is dropped. Analytics codes differ from the keys: for example,
     * ODRABS is tracked as "LoanDetails ClientNotificationCenter ODRA Notification Details Click".
     */
    val buttons = mapOf<String, WidgetAction>(
        "ODRABS" to WidgetAction(
            WidgetActionType.PRODUCT,
            "ODRABS",
            "details",
            null,
            null,
            AnalyticsData(trackNotificationDetailsClick("ODRA"), emptyMap()),
        ),
        "ODNABS" to WidgetAction(
            WidgetActionType.PRODUCT,
            "ODNABS",
            "details",
            null,
            null,
            AnalyticsData(trackNotificationDetailsClick("ODNA"), emptyMap()),
        ),
        resources.getString(R.string.loan_details_overdue_notification_action_replenish_account) to WidgetAction(
            WidgetActionType.SCREEN,
            resources.getString(R.string.loan_details_overdue_notification_action_replenish_account),
            "replenishAccount",
            null,
            null,
            AnalyticsData(trackNotificationDetailsClick("ODFA"), emptyMap()),
        ),
        "ConfirmationDomclickScreen" to WidgetAction(
            WidgetActionType.PRODUCT,
            "ConfirmationDomclickScreen",
            "goToDomClick",
            null,
            null,
            AnalyticsData(trackNotificationDetailsClick("goToDomClick"), emptyMap()),
        ),
        resources.getString(R.string.loan_details_overdue_notification_action_find_office) to WidgetAction(
            WidgetActionType.FIND,
            resources.getString(R.string.loan_details_overdue_notification_action_find_office),
            "findOffice",
            null,
            null,
            AnalyticsData(trackNotificationDetailsClick("ANEFO"), emptyMap()),
        ),
        resources.getString(R.string.loan_details_overdue_notification_action_create_account) to WidgetAction(
            WidgetActionType.SCREEN,
            resources.getString(R.string.loan_details_overdue_notification_action_create_account),
            "createAccount",
            null,
            null,
            AnalyticsData(trackNotificationDetailsClick("ANECA"), emptyMap()),
        ),
        resources.getString(R.string.loan_details_overdue_notification_action_pay_by_account) to WidgetAction(
            WidgetActionType.SCREEN,
            resources.getString(R.string.loan_details_overdue_notification_action_pay_by_account),
            "changePaymentAccount",
            null,
            null,
            AnalyticsData(trackNotificationDetailsClick("ANELA"), emptyMap()),
        )
    )
}

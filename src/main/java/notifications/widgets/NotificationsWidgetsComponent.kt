package notifications.widgets

/**
 * The government notifications' widgets component, under the name the widgets DI providers use;
 * [notificationwidgets.WidgetsComponent], which the notifications widgets API hands out, is one.
 */
interface NotificationsWidgetsComponent

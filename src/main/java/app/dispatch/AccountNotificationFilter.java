/*
 * Item filter that keeps only notification items whose account number equals the one held by the
 * shared notifications view model.
 */
package app.dispatch;

import strings.StringEquality;

import app.filters.ItemFilter;

import notifications.NotificationItem;

public final class AccountNotificationFilter implements ItemFilter {
    public final AccountNotificationsViewModel viewModel;

    public AccountNotificationFilter(AccountNotificationsViewModel accountNotificationsViewModel) {
        this.viewModel = accountNotificationsViewModel;
    }

    @Override
    public final boolean apply(Object obj) {
        // The view model's field is read on each call, so changing accountNumber changes later
        // results; any input that is not a NotificationItem throws ClassCastException.
        return StringEquality.areEqual(this.viewModel.accountNumber, ((NotificationItem) obj).accountNumber);
    }
}

/*
 * Holds the state for the screen that switches an account's notifications off. Callers set
 * accountId, accountNumber, primaryContact and contactValue through the public fields.
 * disableNotifications then raises the progress flag, gets a NotificationsResult from the account
 * source and reports it to analytics. It then turns the result through buildStatus into one of
 * three status screens posted to statusLiveData. The filter in the same package reads
 * accountNumber from here to match notification items.
 */
package app.dispatch;

import accounts.AccountSource;

import analytics.NotificationsAnalytics;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.StringResolver;

import app.format.TransferDateFormatter;

import java.util.ArrayList;
import java.util.Collections;

import network.ServerResponse;

import requests.NotificationsResult;
import requests.RequestStatus;

import resources.ResourceManager;

import ru.melrano.mobile.R;
import status.ContentItemStyle;
import status.StatusAction;

import textutils.TextUtils;

import app.transactions.TransactionService;

import pairs.ValuePair;

import viewmodel.BaseViewModel;

import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatus;
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatusContentItem;

public final class AccountNotificationsViewModel extends BaseViewModel {
    public final AccountSource accountSource;
    public final NotificationsAnalytics analytics;
    /**
     * Must be set before disableNotifications, which passes it to the account source unchanged.
     */
    public long accountId;
    public String accountNumber;
    /**
     * Shown, together with primaryContact, only on the error status screen.
     */
    public String contactValue;
    public String primaryContact;
    public final ResourceManager stringProvider;
    public final TransferDateFormatter navigator;
    public final StringResolver repository;
    public final TransactionService transactionService;
    public final MutableLiveData<ValuePair<String, String>> snackbarLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    public final MutableLiveData<AccountNotificationsStatus> statusLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    public AccountNotificationsViewModel(StringResolver stringResolver, AccountSource accountSource, NotificationsAnalytics notificationsAnalytics, TransferDateFormatter transferDateFormatter, ResourceManager resourceManager, TransactionService transactionService) {
        this.accountSource = accountSource;
        this.repository = stringResolver;
        this.analytics = notificationsAnalytics;
        this.navigator = transferDateFormatter;
        this.stringProvider = resourceManager;
        this.transactionService = transactionService;
    }

    /**
     * Picks one of three screens. The success screen needs a successful response with status
     * SUCCESS, and the error screen a successful response with status ERROR. Every other case gets
     * the failure screen, including a successful response whose status is neither of those two.
     */
    public final AccountNotificationsStatus buildStatus(NotificationsResult result) {
        boolean success = result.response.isSuccess();
        ContentItemStyle simpleStyle = ContentItemStyle.SIMPLE;
        StatusAction closeAction = StatusAction.CLOSE;
        ResourceManager resourceManager = this.stringProvider;
        if (success) {
            RequestStatus status = result.status;
            if (status == RequestStatus.SUCCESS) {
                // The success screen has a single simple item with title and text from resources,
                // and a done label to close it.
                AccountNotificationsStatusContentItem item = new AccountNotificationsStatusContentItem(simpleStyle, resourceManager.getString(R.string.dispatch_disable_notifications_success_item_title), resourceManager.getString(R.string.dispatch_disable_notifications_success_item_text), null, -1, -1);
                return new AccountNotificationsStatus(R.drawable.mobilebank_account_notifications_status_success, R.attr.mobileBankStatusSuccessColor, resourceManager.getString(R.string.dispatch_disable_notifications_success_title), Collections.singletonList(item), resourceManager.getString(R.string.dispatch_disable_notifications_done), closeAction, false, "", null);
            }
            if (status == RequestStatus.ERROR) {
                // Three labeled rows in fixed order: primary contact, other contact, then help
                // text. The two contact values come straight from the fields and are null if the
                // caller never set them.
                ArrayList<AccountNotificationsStatusContentItem> arrayList = new ArrayList<>();
                ContentItemStyle labeledStyle = ContentItemStyle.LABELED;
                arrayList.add(new AccountNotificationsStatusContentItem(labeledStyle, resourceManager.getString(R.string.dispatch_disable_notifications_error_primary_contact), this.primaryContact, null, -1, -1));
                arrayList.add(new AccountNotificationsStatusContentItem(labeledStyle, resourceManager.getString(R.string.dispatch_disable_notifications_error_contact), this.contactValue, null, -1, -1));
                arrayList.add(new AccountNotificationsStatusContentItem(labeledStyle, resourceManager.getString(R.string.dispatch_disable_notifications_error_help), resourceManager.getString(R.string.dispatch_disable_notifications_error_help_text), null, -1, -1));
                return new AccountNotificationsStatus(R.drawable.mobilebank_account_notifications_status_error, R.attr.mobileBankStatusErrorColor, resourceManager.getString(R.string.dispatch_disable_notifications_error_title), arrayList, resourceManager.getString(R.string.semp_my_income_calendar_back), closeAction, false, "", null);
            }
        }
        // On the failure path a non-empty server message becomes the item title with no second
        // line. When TextUtils.isEmpty reports it empty, a resource error text replaces it and a
        // second resource string is added below.
        String message = result.response.getMessage();
        String str = null;
        if (TextUtils.isEmpty(message)) {
            message = resourceManager.getString(R.string.mobile_bank_detail_error_text);
            str = resourceManager.getString(2132027872);
        }
        return new AccountNotificationsStatus(R.drawable.mobilebank_account_notifications_status_failure, R.attr.mobileBankStatusFailureColor, resourceManager.getString(R.string.mobile_bank_detail_error_title), Collections.singletonList(new AccountNotificationsStatusContentItem(simpleStyle, message, str, null, -1, -1)), resourceManager.getString(R.string.semp_my_income_calendar_back), closeAction, false, "", null);
    }

    /**
     * Asks the bank to switch the account's notifications off and posts the status screen its answer
     * gives.
     */
    public final void disableNotifications() {
        // The flag goes up before the request and down after it, so an observer can show a loader
        // around the call. LiveData.setValue requires the main thread, so this method must run
        // there.
        this.progressLiveData.setValue(Boolean.TRUE);
        NotificationsResult result = this.accountSource.disableNotifications(this.accountId);
        this.progressLiveData.setValue(Boolean.FALSE);
        // Analytics receives the raw result under the "Disable" label before the screen is posted.
        this.analytics.trackResult(result, "Disable");
        this.statusLiveData.setValue(buildStatus(result));
    }
}

package app.dispatch;

import accounts.AccountSource;

import analytics.NotificationsAnalytics;

import androidx.lifecycle.O;

import app.callbacks.StringResolver;

import app.format.TransferDateFormatter;

import java.util.ArrayList;
import java.util.Collections;

import network.ServerResponse;

import requests.NotificationsResult;
import requests.RequestStatus;

import resources.ResourceManager;

import status.ContentItemStyle;
import status.StatusAction;

import textutils.TextUtils2;

import app.transactions.TransactionService;

import pairs.ValuePair;

import viewmodel.BaseViewModel;

import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatus;
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatusContentItem;

/**
 * accountNumber, contactValue and primaryContact are not set in this class. They start as null and
 * are read as they stand when statuses are built.
 */
public final class AccountNotificationsViewModel extends BaseViewModel {
    public final AccountSource accountSource;
    public final NotificationsAnalytics analytics;
    public long accountId;
    public String accountNumber;
    public String contactValue;
    public String primaryContact;
    public final ResourceManager stringProvider;
    public final TransferDateFormatter navigator;
    public final StringResolver repository;
    public final TransactionService transactionService;
    public final O<ValuePair<String, String>> snackbarLiveData = new O<>();
    public final O<Boolean> progressLiveData = new O<>();
    public final O<AccountNotificationsStatus> statusLiveData = new O<>();
    public final O<String> titleLiveData = new O<>();

    public AccountNotificationsViewModel(StringResolver stringResolver, AccountSource accountSource, NotificationsAnalytics notificationsAnalytics, TransferDateFormatter transferDateFormatter, ResourceManager resourceManager, TransactionService transactionService) {
        this.accountSource = accountSource;
        this.repository = stringResolver;
        this.analytics = notificationsAnalytics;
        this.navigator = transferDateFormatter;
        this.stringProvider = resourceManager;
        this.transactionService = transactionService;
    }

    /**
     * Three screens: success only for a successful response with SUCCESS status, the contact list
     * for a successful response with ERROR, and the failure screen for everything else, including
     * PENDING.
     */
    public final AccountNotificationsStatus buildStatus(NotificationsResult result) {
        boolean success = result.response.isSuccess();
        ContentItemStyle simpleStyle = ContentItemStyle.SIMPLE;
        StatusAction closeAction = StatusAction.CLOSE;
        ResourceManager resourceManager = this.stringProvider;
        if (success) {
            RequestStatus status = result.status;
            if (status == RequestStatus.SUCCESS) {
                AccountNotificationsStatusContentItem item = new AccountNotificationsStatusContentItem(simpleStyle, resourceManager.getString(2132027876), resourceManager.getString(2132027875), null, -1, -1);
                return new AccountNotificationsStatus(2131236356, 2130969969, resourceManager.getString(2132027877), Collections.singletonList(item), resourceManager.getString(2132025124), closeAction, false, "", null);
            }
            if (status == RequestStatus.ERROR) {
                ArrayList<AccountNotificationsStatusContentItem> arrayList = new ArrayList<>();
                ContentItemStyle labeledStyle = ContentItemStyle.LABELED;
                // primaryContact and contactValue are passed unchanged, so a null field gives an
                // item with a null value.
                arrayList.add(new AccountNotificationsStatusContentItem(labeledStyle, resourceManager.getString(2132030764), this.primaryContact, null, -1, -1));
                arrayList.add(new AccountNotificationsStatusContentItem(labeledStyle, resourceManager.getString(2132027831), this.contactValue, null, -1, -1));
                arrayList.add(new AccountNotificationsStatusContentItem(labeledStyle, resourceManager.getString(2132027900), resourceManager.getString(2132025182), null, -1, -1));
                return new AccountNotificationsStatus(2131236357, 2130969966, resourceManager.getString(2132027879), arrayList, resourceManager.getString(2132021078), closeAction, false, "", null);
            }
        }
        // A non-empty server message is shown with a null subtitle. Otherwise a fixed title and
        // subtitle replace it.
        String message = result.response.getMessage();
        String str = null;
        if (TextUtils2.isEmpty(message)) {
            message = resourceManager.getString(2132027873);
            str = resourceManager.getString(2132027872);
        }
        return new AccountNotificationsStatus(2131236355, 2130969975, resourceManager.getString(2132027874), Collections.singletonList(new AccountNotificationsStatusContentItem(simpleStyle, message, str, null, -1, -1)), resourceManager.getString(2132021078), closeAction, false, "", null);
    }

    /**
     * Asks the bank to switch the account's notifications off and posts the status screen its answer
     * gives.
     */
    public final void disableNotifications() {
        this.progressLiveData.m(Boolean.TRUE);
        NotificationsResult result = this.accountSource.disableNotifications(this.accountId);
        this.progressLiveData.m(Boolean.FALSE);
        this.analytics.trackResult(result, "Disable");
        this.statusLiveData.m(buildStatus(result));
    }
}

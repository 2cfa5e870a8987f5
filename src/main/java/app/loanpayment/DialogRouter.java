/*
 * Declares the navigation and dialog calls of the loan payment screens with no logic of its own,
 * so every behavior lives in implementations. Most methods take the FragmentManager to show on.
 * showShareDialog, openUrl and openExternalLink take a Context instead, openAction and
 * openRepayment an Activity, and attachFragment and showFragment a FragmentActivity.
 */
package app.loanpayment;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import loanmodel.LoanInfo;

import java.util.ArrayList;

import app.loan.LoanDetails;
import app.loan.Promotion;

import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency;
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.ScreenToOpen;

public interface DialogRouter {

    void showSummaryDialog(FragmentManager fm, String title, String message);

    void showFeedbackDialog(FragmentManager fm);

    void showLoanDialog(FragmentManager fm, LoanInfo loanInfo);

    /**
     * The amount is a String here, whereas showAmountDialog takes a MoneyCurrency.
     */
    void showPaymentDialog(Context context, FragmentManager fm, String loanId, String amount);

    void showDebtDialog(FragmentManager fm, LoanInfo loanInfo);

    void showPromotionDialog(FragmentManager fm, LoanInfo loanInfo, Promotion promotion);

    void showPaymentSchedule(FragmentManager fm, LoanInfo loanInfo);

    void showProgressDialog(FragmentManager fm, String message);

    void showCommentDialog(FragmentManager fm, String comment);

    /**
     * closeScreen, dismissAll, showErrorMessage, showToast and showStatusMessage receive no host
     * object, so an implementation must reach the screen by other means.
     */
    void closeScreen();

    void dismissAll();

    void showDatePicker(FragmentManager fm, String info);

    void openScreen(FragmentManager fm, String info, ScreenToOpen screenToOpen);

    void showHelpDialog(FragmentManager fm, String info);

    void showShareDialog(Context context, String url);

    void showLinkDialog(FragmentManager fm, String description, String link);

    void attachFragment(FragmentActivity fragment);

    void showAmountDialog(FragmentManager fm, String loanId, MoneyCurrency amount);

    void showTermsDialog(FragmentManager fm, LoanInfo loanInfo);

    void showFragment(FragmentActivity fragment, FragmentManager fm, String name);

    void showLoanDetails(FragmentManager fm, LoanDetails loanDetails, LoanInfo loanInfo);

    void openUrl(Context context, String url);

    void openExternalLink(Context context, String url);

    void showErrorMessage(String message);

    void showWarningDialog(FragmentManager fm, String description);

    void showInfoDialog(FragmentManager fm, String info);

    void showToast(String message);

    void showEditDialog(FragmentManager fm, String title, String info);

    void showConfirmDialog(FragmentManager fm, String title, String message);

    void showTitledDialog(FragmentManager fm, String title, String info);

    /**
     * The list is a raw ArrayList, so the signature fixes no element type and implementations must
     * cast items themselves.
     */
    void showListDialog(FragmentManager fm, ArrayList items);

    /**
     * statusCode is a boxed Integer and so may be null.
     */
    void showStatusMessage(Integer statusCode, String message);

    /** Shows each message of the screen's queue in a dialog. */
    void processQueue(java.util.List<String> queue, FragmentManager fm);

    /** Opens what a loan page's action leads to. */
    void openAction(android.app.Activity activity, Object action);

    /** Opens the early repayment information of the loan. */
    void openRepayment(android.app.Activity activity, String loanId, String repaymentInfo);
}

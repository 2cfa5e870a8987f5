/*
 * Turns each dialog request of the loan screens into one plain alert, differing only in which two
 * strings become its title and message. The only state is a weak reference to the activity from
 * attachFragment, which closeScreen and dismissAll read, so attachFragment must run first for
 * either to act. Alert tags made by alert are matched by prefix in dismissAll, so the two must
 * change together.
 */
package ru.melrano.mobile.feature.efs.loan.impl.di.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.loan.LoanDetails
import app.loan.Promotion
import app.loanpayment.DialogRouter
import loanmodel.LoanInfo
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.ScreenToOpen
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * The loan screens' [DialogRouter]: each dialog is an alert shown on the given fragment manager
 * (under its own tag, so [dismissAll] finds it), links and sharing go to the system, messages are
 * toasts. The screen attached with [attachFragment] is the one [closeScreen] closes. [openScreen]
 * adds the fragment that [screens] makes for the screen to open, where one is known.
 */
class LoanDialogRouter(
    private val appContext: Context,
    private val screens: Map<Class<out ScreenToOpen>, (loanId: String, screen: ScreenToOpen) -> Fragment> = emptyMap(),
) : DialogRouter {

    /**
     * Weak, so the router does not keep a finished activity in memory; null until attachFragment
     * runs, and a later call replaces it.
     */
    private var host: WeakReference<FragmentActivity>? = null

    override fun attachFragment(fragment: FragmentActivity) {
        host = WeakReference(fragment)
    }

    /**
     * Each show method below only picks a title and a message for alert; a null one is left unset,
     * and the manager passed in, not the attached activity's, hosts the alert.
     */
    override fun showSummaryDialog(fm: FragmentManager, title: String?, message: String?) = alert(fm, title, message)
    override fun showFeedbackDialog(fm: FragmentManager) = alert(fm, null, null)
    override fun showLoanDialog(fm: FragmentManager, loanInfo: LoanInfo) = alert(fm, loanInfo.title, loanInfo.description)
    override fun showPaymentDialog(context: Context?, fm: FragmentManager, loanId: String?, amount: String?) = alert(fm, loanId, amount)
    override fun showDebtDialog(fm: FragmentManager, loanInfo: LoanInfo) = alert(fm, loanInfo.title, loanInfo.description)
    override fun showPromotionDialog(fm: FragmentManager, loanInfo: LoanInfo, promotion: Promotion?) = alert(fm, loanInfo.title, loanInfo.description)
    override fun showPaymentSchedule(fm: FragmentManager, loanInfo: LoanInfo) = alert(fm, loanInfo.title, loanInfo.description)
    override fun showProgressDialog(fm: FragmentManager, message: String?) = alert(fm, null, message)
    override fun showCommentDialog(fm: FragmentManager, comment: String?) = alert(fm, null, comment)
    override fun showDatePicker(fm: FragmentManager, info: String?) = alert(fm, null, info)
    override fun showHelpDialog(fm: FragmentManager, info: String?) = alert(fm, null, info)
    override fun showLinkDialog(fm: FragmentManager, description: String?, link: String?) = alert(fm, description, link)
    override fun showAmountDialog(fm: FragmentManager, loanId: String?, amount: MoneyCurrency?) = alert(fm, loanId, amount?.toString())
    override fun showTermsDialog(fm: FragmentManager, loanInfo: LoanInfo) = alert(fm, loanInfo.title, loanInfo.description)
    /**
     * The details' own title wins; loanInfo.title is used only when it is null.
     */
    override fun showLoanDetails(fm: FragmentManager, loanDetails: LoanDetails, loanInfo: LoanInfo) = alert(fm, loanDetails.title ?: loanInfo.title, loanInfo.description)
    override fun showWarningDialog(fm: FragmentManager, description: String?) = alert(fm, null, description)
    override fun showInfoDialog(fm: FragmentManager, info: String?) = alert(fm, null, info)
    override fun showEditDialog(fm: FragmentManager, title: String?, info: String?) = alert(fm, title, info)
    override fun showConfirmDialog(fm: FragmentManager, title: String?, message: String?) = alert(fm, title, message)
    override fun showTitledDialog(fm: FragmentManager, title: String?, info: String?) = alert(fm, title, info)
    /**
     * Items are joined by their toString, one per line; a null list gives an empty message, which,
     * being non-null, is still set.
     */
    override fun showListDialog(fm: FragmentManager, items: ArrayList<*>?) = alert(fm, null, items.orEmpty().joinToString("\n"))

    /**
     * Only reveals a fragment already added under name; when no fragment has that tag, nothing is
     * added.
     */
    override fun showFragment(fragment: FragmentActivity?, fm: FragmentManager, name: String?) {
        fm.findFragmentByTag(name)?.let { fm.beginTransaction().show(it).commitAllowingStateLoss() }
    }

    /**
     * The factory is looked up by the exact runtime class, so a screen with no entry opens
     * nothing; the fragment replaces the content view's and is tagged with the simple class name,
     * such as LoanHistoryScreen.
     */
    override fun openScreen(fm: FragmentManager, info: String, screenToOpen: ScreenToOpen) {
        val fragment = screens[screenToOpen.javaClass]?.invoke(info, screenToOpen) ?: return
        fm.beginTransaction().replace(android.R.id.content, fragment, screenToOpen.javaClass.simpleName).commitAllowingStateLoss()
    }

    /**
     * One info alert per string, in list order; an empty queue shows nothing.
     */
    override fun processQueue(queue: List<String>, fm: FragmentManager) = queue.forEach { showInfoDialog(fm, it) }

    /** An action that is a link opens it; the loan pages' other actions lead nowhere in this build. */
    override fun openAction(activity: android.app.Activity, action: Any?) {
        (action as? String)?.let { view(activity, it) }
    }

    /**
     * The activity must be a FragmentActivity or the cast throws; the repayment text is shown as
     * an info alert.
     */
    override fun openRepayment(activity: android.app.Activity, loanId: String?, repaymentInfo: String?) =
        showInfoDialog((activity as FragmentActivity).supportFragmentManager, repaymentInfo)

    override fun closeScreen() {
        host?.get()?.finish()
    }

    /**
     * Each fragment tagged with the prefix is removed in its own transaction, but only from the
     * attached activity's manager; alerts shown on another manager, such as a child one, stay.
     */
    override fun dismissAll() {
        val fm = host?.get()?.supportFragmentManager ?: return
        fm.fragments.filter { it.tag?.startsWith(TAG) == true }.forEach { fm.beginTransaction().remove(it).commitAllowingStateLoss() }
    }

    override fun showShareDialog(context: Context, url: String?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun openUrl(context: Context, url: String?) = view(context, url)
    override fun openExternalLink(context: Context, url: String?) = view(context, url)

    override fun showErrorMessage(message: String?) = toast(message)
    override fun showToast(message: String?) = toast(message)
    override fun showStatusMessage(statusCode: Int?, message: String?) = toast(message)

    /**
     * The tag is the prefix plus the count of fragments already in the manager, so with two
     * present the alert is tagged LoanDialog2.
     */
    private fun alert(fm: FragmentManager, title: CharSequence?, message: CharSequence?) {
        val description = AlertDescription().apply {
            title?.let { setTitle(it) }
            message?.let { setMessage(it) }
        }
        AlertDialogFragment.newInstance(description).show(fm, TAG + fm.fragments.size)
    }

    /**
     * A null or empty url is ignored; NEW_TASK lets an application context start the view, and
     * startActivity throws when no app handles the link.
     */
    private fun view(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Uses the application context, so a toast needs no attached screen; a null or empty message
     * shows nothing.
     */
    private fun toast(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(appContext, message, Toast.LENGTH_LONG).show()
    }

    private companion object {
        const val TAG = "LoanDialog"
    }
}

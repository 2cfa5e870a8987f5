/*
 * Hosts loan information screens in an empty layout. A loan id and a ScreenToOpen target travel as
 * intent extras, and the router from the internal feature API opens the matching screen in the
 * fragment manager. The first launch opens it from setupScreen, which is skipped on recreation so
 * restored fragments are not added twice. A new intent sent to a running instance opens another
 * screen only when both extras are present. Title changes from child screens reach the view model
 * as a LoanTitleChange intent.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import loaninfo.LoanInfoIntent
import loaninfo.LoanInfoViewModel
import locator.ServiceLocator
import app.loanpayment.DialogRouter
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.impl.R
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi
import titles.LoanTitleListener

class LoanInfoActivity : BaseActivity(), LoanTitleListener {

    lateinit var navigator: DialogRouter
    lateinit var viewModel: LoanInfoViewModel

    override fun updateLoanTitle(loanId: String, newTitle: String) {
        viewModel.dispatch(LoanInfoIntent.LoanTitleChange(loanId, newTitle))
    }

    @Suppress("DEPRECATION")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent, a missing loan id or a missing target is ignored quietly, unlike
        // setupScreen, which throws.
        intent ?: return

        val loanId = intent.getStringExtra(EXTRA_LOAN_ID) ?: return
        // The class-typed getter is used only above API 33 (TIRAMISU); at 33 and below the untyped
        // getter and a safe cast yield null for a payload of another type.
        val screenToOpen = if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_SCREEN_TO_OPEN, ScreenToOpen::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_SCREEN_TO_OPEN) as? ScreenToOpen
        } ?: return

        navigator.openScreen(supportFragmentManager, loanId, screenToOpen)
    }

    override fun injectDependencies() {
        // The internal API is looked up through the public feature API class, and both the router
        // and the view model factory come from it.
        val provider: EfsLoanFeatureInnerApi = ServiceLocator.getInternalFeature(EfsLoanFeatureApi::class.java, EfsLoanFeatureInnerApi::class.java)
        navigator = provider.getRouter()
        viewModel = ViewModelProvider(this, provider.getLoanInfoViewModelFactory())[LoanInfoViewModel::class.java]
    }

    @Suppress("DEPRECATION")
    override fun setupScreen(savedInstanceState: Bundle?) {
        setContentView(R.layout.efs_loan_empty_layout)

        // Missing extras throw IllegalStateException, so the activity must be started with both
        // extras, as createIntent sets them.
        val screenToOpen = intent.getParcelableExtra<ScreenToOpen>(EXTRA_SCREEN_TO_OPEN)
            ?: error("destination argument must present")

        val loanId = intent.getStringExtra(EXTRA_LOAN_ID) ?: error("loanId argument must present")

        // Opens the target only on first creation; on recreation the fragment manager restores the
        // screen already shown.
        if (savedInstanceState == null) navigator.openScreen(supportFragmentManager, loanId, screenToOpen)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button acts as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    companion object {

        private const val EXTRA_LOAN_ID = "EXTRA_LOAN_ID"
        private const val EXTRA_SCREEN_TO_OPEN = "EXTRA_SCREEN_TO_OPEN"

        /**
         * Builds the only intent shape setupScreen accepts, with both extras under the private
         * keys.
         */
        fun createIntent(context: Context, loanId: String, screenToOpen: ScreenToOpen): Intent {
            return Intent(context, LoanInfoActivity::class.java).apply {
                putExtra(EXTRA_LOAN_ID, loanId)
                putExtra(EXTRA_SCREEN_TO_OPEN, screenToOpen)
            }
        }
    }
}

/*
 * Shows payment order details for the id passed in the paymentOrderId extra. setupScreen throws if
 * the extra is missing. Only on first creation does it pass the id and the fragment manager to the
 * DialogShower from the internal feature API, so a recreated activity keeps the restored fragment
 * state instead of showing it again.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2

import android.os.Bundle
import android.view.MenuItem
import locator.ServiceLocator
import app.loanpayment.DialogShower
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.impl.R
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi

class PaymentOrderDetailsActivity : BaseActivity() {

    lateinit var navigator: DialogShower

    override fun injectDependencies() {
        val provider = ServiceLocator.getInternalFeature(EfsLoanFeatureApi::class.java, EfsLoanFeatureInnerApi::class.java)
        navigator = provider.getEventSource()
    }

    override fun setupScreen(savedInstanceState: Bundle?) {
        setContentView(R.layout.efs_loan_empty_layout)
        val paymentOrderId = intent.getStringExtra(PAYMENT_ORDER_ID_ARG) ?: error("paymentOrderId argument must present")
        if (savedInstanceState == null) navigator.show(supportFragmentManager, paymentOrderId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    companion object {

        /**
         * Key under which callers must put the id as a String.
         */
        private const val PAYMENT_ORDER_ID_ARG = "paymentOrderId"
    }
}

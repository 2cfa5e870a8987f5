/*
 * Reads four filter strings from the launching intent. On first creation only, it puts a
 * SempBillListFragment into the layout and passes those strings as the fragment's arguments.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.presentation

import android.os.Bundle

import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.R

public class SempBillListActivity : BaseActivity() {

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // getStringExtra returns null for a missing extra, and that null is passed on to the
        // fragment unchanged.
        val dateFromQueryParameterValue = intent.getStringExtra("dateFrom")
        val dateToQueryParameterValue = intent.getStringExtra("dateTo")
        val clientTypeQueryParameterValue = intent.getStringExtra("clientType")
        val invoiceStatusQueryParameterValue = intent.getStringExtra("invoiceStatus")
        setContentView(R.layout.sem_p_bill_contractor_activity)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val supportFragmentManager = supportFragmentManager

            val transaction = supportFragmentManager.beginTransaction()
            val fragment = SempBillListFragment()
            // Filter values are handed to the list fragment under the same keys
            val bundle = Bundle()
            bundle.putString("dateFrom", dateFromQueryParameterValue)
            bundle.putString("dateTo", dateToQueryParameterValue)
            bundle.putString("clientType", clientTypeQueryParameterValue)
            bundle.putString("invoiceStatus", invoiceStatusQueryParameterValue)
            fragment.arguments = bundle
            transaction.j(
                fragment,
                "SempBillListFragment",
                R.id.content_pay_fragment
            )
            // Nothing in the transaction takes effect until it is committed.
            transaction.commit()
        }
    }
}

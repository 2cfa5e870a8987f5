/*
 * Hosts the per-day tariff list: it reads tariffs from the intent, sets up a toolbar with an up
 * arrow, and places SafeBoxesTariffsFragment with those tariffs in its arguments. The up arrow
 * calls onBackPressed, so it takes the same dispatcher path as a system back press, including the
 * callback registered in onCreateActivity. An alert result equal to BACK_ACTION pops one fragment
 * back-stack entry.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl

import alertactions.AlertResultHandler
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import bundleargs.BundleArgs
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.feature.efs.safebox.impl.R
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.fragments.SafeBoxesTariffsFragment
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.models.TariffModel
import activity.back.TariffPerDayBackHandler

class TariffPerDayActivity : BaseActivity(), AlertResultHandler.Listener {

    companion object {
        const val DEFAULT_INDEX: Int = 0
        const val BACK_ACTION = "GO_BACK_ACTION"
    }

    /**
     * Pops only when the result matches BACK_ACTION and the stack is non-empty; any other result,
     * including null, is ignored.
     */
    override fun onAlertResult(sender: AlertDialogFragment, s: String?) {
        if (BACK_ACTION == s && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreateActivity(bundle: Bundle?) {
        setContentView(R.layout.safe_box_tariff_per_day_activity)
        val safeBoxesItemsList =
            BundleArgs.getParcelableArrayListCompat(intent.extras!!, "EXTRA_TARIFFS", TariffModel::class.java)

        val backPressedCallback = TariffPerDayBackHandler(this)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        val toolbar = findViewById<Toolbar>(R.id.safe_box_tariffs_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitleResource(R.string.safe_box_tariffs_title)
            setSubtitle(null)
        }

        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // replacing again would add a duplicate. addToBackStack makes this fragment a back-stack
        // entry that onAlertResult can pop.
        if (bundle == null) supportFragmentManager.beginTransaction()
            .replace(
                R.id.placeholder,
                SafeBoxesTariffsFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(
                            "EXTRA_TARIFFS",
                            safeBoxesItemsList
                        )
                    }
                })
            .addToBackStack(null)
            .commit()
    }
}

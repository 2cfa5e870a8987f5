/*
 * Hosts a map screen. Setup resolves the feature's inner API, sets the layout and, on first launch
 * only, adds DefaultBankObjectsMapFragment carrying the SafeBoxMapParams taken from the intent.
 * Show and hide events go to the analytics sink, and back presses are offered to the first
 * fragment before the activity finishes.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose

import locator.ServiceLocator

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.BackStackRecord

import app.ui.callbacks.AnalyticsSink
import bundleargs.BundleArgs
import app.map.MapControls
import params.SafeBoxMapParams

import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.core.activity.BackPressedHandler
import ru.melrano.mobile.feature.efs.elrivex.api.di.ElriVexApi
import ru.melrano.mobile.feature.efs.elrivex.impl.R
import ru.melrano.mobile.feature.efs.elrivex.impl.di.inner.ElriVexInnerApi

internal class ElriVexActivity: BaseActivity(), MapControls {

    /**
     * Assigned only in initInnerApi; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsPlugin: AnalyticsSink

    companion object {
        const val defaultCode = 0
    }

    override fun injectDependencies() = initInnerApi()

    override fun onCreateActivity(savedInstanceState: Bundle?) = openMapFragment(savedInstanceState)

    override fun onShow() {
        analyticsPlugin.clearSession()
    }

    override fun onHide() {
        analyticsPlugin.markHidden()
    }

    override fun onBackPressed() {
        val f = supportFragmentManager.fragments.firstOrNull()
        // Only the first fragment in the manager's list is asked. The activity finishes when there
        // is no fragment, when that fragment is not a BackPressedHandler, or when its handler
        // returns false.
        if (f == null || f !is BackPressedHandler || !(f as BackPressedHandler).onBackPressed()) {
            finish()
        }
    }

    @Suppress("DEPRECATION")
    fun openMapFragment(bundle: Bundle?) {
        setContentView(R.layout.activity_safebox_map_activity)

        val extras = intent.extras
        if (extras != null) {
            val p = BundleArgs.getSerializableCompat(extras, "params", SafeBoxMapParams::class.java)

            if (p != null) {
                // Non-null saved state means the activity is being recreated, so the fragment is
                // not added a second time. The early return also skips the exception below.
                if (bundle != null) return
                val transaction = BackStackRecord(supportFragmentManager)
                val fragment: Fragment = DefaultBankObjectsMapFragment()
                val args = Bundle()
                args.putSerializable("params", p)
                fragment.arguments = args
                transaction.j(fragment, null, R.id.content_frame)
                transaction.commit()
                return
            }
        }
        // Reached when the intent has no extras or its "params" entry is missing, so the screen
        // cannot open without SafeBoxMapParams.
        throw IllegalStateException("params required")
    }

    fun initInnerApi() {
        val feature = ServiceLocator.resolve(ElriVexApi::class.java, ElriVexInnerApi::class.java)
        val featureInnerApi = feature
        analyticsPlugin = featureInnerApi.getSafeBoxRepository()
    }
}

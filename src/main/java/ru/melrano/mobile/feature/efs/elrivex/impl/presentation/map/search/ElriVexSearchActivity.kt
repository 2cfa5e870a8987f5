/*
 * Hosts the search screen. It sets up the toolbar with an up arrow and, on first creation, hands
 * the incoming search text and position to a newly added ElriVexSearchFragment. Both the up arrow
 * and the back gesture enable analytics tracking before finishing. The analytics sink is assigned
 * in resolveAnalyticsPlugin and must be set before either exit path runs.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.search

import app.ui.callbacks.AnalyticsSink

import locator.ServiceLocator

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit

import geo.GeoPoint
import geo.ParcelableGeoPoint

import utils.ActivityUtils
import bundleargs.BundleArgs

import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.elrivex.api.di.ElriVexApi
import ru.melrano.mobile.feature.efs.elrivex.impl.R
import ru.melrano.mobile.feature.efs.elrivex.impl.di.inner.ElriVexInnerApi

internal class ElriVexSearchActivity : BaseActivity() {

    private lateinit var analyticsPlugin: AnalyticsSink

    /**
     * Only the home item gets special handling, and the super result is still returned even after
     * finish is called.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            analyticsPlugin.enableTracking()
            ActivityUtils.onHomeNavigation(this)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setupScreen(savedInstanceState: Bundle?) {
        setContentView(R.layout.sbmap_search_activity)
        findViewById<Toolbar>(R.id.toolbar)?.let { setSupportActionBar(it) }
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowCustomEnabled(false)
        }
        // After recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                var safeMapSearch: String? = null
                var position: ParcelableGeoPoint? = null

                // Either extra may be absent. Nulls are passed to the fragment unchanged under the
                // same keys; the position goes on as the ParcelableGeoPoint the fragment reads.
                intent.extras?.let {
                    // The serialized GeoPoint is copied field by field into a ParcelableGeoPoint;
                    // if it is absent, position stays null.
                    position = BundleArgs.getSerializableCompat(it, "search_position", GeoPoint::class.java)
                        ?.let { point -> ParcelableGeoPoint().apply { latitude = point.latitude; longitude = point.longitude } }
                    safeMapSearch = it.getString("search_request")
                }

                val fragment = ElriVexSearchFragment()
                fragment.arguments = Bundle().apply {
                    putString("search_request", safeMapSearch)
                    putParcelable("search_position", position)
                }

                add(R.id.fragment_container, fragment)
            }
        }


        // Enabled from the start, this callback takes over system back for the activity's
        // lifetime, since it is registered with this activity as the lifecycle owner.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                analyticsPlugin.enableTracking()
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun resolveAnalyticsPlugin() {
        val deps = ServiceLocator.locate(
            api = ElriVexApi::class.java,
            inner = ElriVexInnerApi::class.java,
        )
        analyticsPlugin = deps.getSafeBoxRepository()
    }

    private companion object {
        private const val DEFAULT_MODE = 0
    }
}

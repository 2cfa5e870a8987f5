/*
 * Hosts SempMyClientsFragment and SempClientDetailsFragment in one container and hands system back
 * presses to a DeeplinkUriNavigator. On a fresh start it shows the details for a clientId intent
 * extra if one is present, and otherwise the list. After recreation the fragment manager restores
 * the existing stack instead. The presenter and navigator come from FeatureLocator in
 * initDependencies.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.presentation

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import locator.ServiceLocator.FeatureLocator
import deeplink.DeeplinkUriNavigator
import presenter.Presenter
import presenterapi.PresenterApi
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.di.SempMyClientsInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.presentation.details.SempClientDetailsFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.presentation.main.SempMyClientsFragment

internal class SempMyClientsActivity : BaseActivity() {
    private lateinit var presenter: Presenter
    private lateinit var navigator: DeeplinkUriNavigator

    override fun setupContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_semp_my_clients)

        // navigator is read only when back is pressed, not at registration, so it only has to be
        // assigned before the first back press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigator.goBack()
            }
        })

        // A non-null savedInstanceState means the fragment manager is restoring the previous
        // fragments, and adding one here would stack a duplicate.
        if (savedInstanceState != null) return
        // Example: an intent with clientId "42" opens the details straight away, while an intent
        // with no extras, or without that key, shows the list.
        val clientId = intent.extras?.getString("clientId", null)
        if (clientId != null) {
            showClientDetails(clientId)
        }
        else {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.semp_my_clients_container_view, SempMyClientsFragment(), "SempMyClientsFragment")
                // The list transaction goes on the back stack too, so popping that entry reverses
                // the replace and leaves the container empty.
                addToBackStack("SempMyClientsFragment")
            }.commit()
        }
    }

    override fun initDependencies() {
        val innerApi = FeatureLocator.getFeature(SempMyClientsInnerApi::class.java)
        presenter = FeatureLocator.getFeature(PresenterApi::class.java)
            .getPresenterFactory()
            .create(this)
        navigator = innerApi.deeplinkUriNavigator()
    }

    /**
     * Replaces whatever the container holds with a new details fragment that carries clientId in
     * its arguments. When this is called from setupContent on a fresh start, the details entry is
     * the first on the back stack, with no list beneath it.
     */
    fun showClientDetails(clientId: String) {
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.semp_my_clients_container_view,
                SempClientDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putString("clientId", clientId)
                    }
                },
                "SempClientDetailsFragment"
            )
            addToBackStack("SempClientDetailsFragment")
        }.commit()
    }
}

/*
 * Shows the landlord settings screen in Compose. resolveDependencies fetches the view model
 * factory and the activity injector from the service locator, then builds the view model through
 * ViewModelProvider. onCreateContent renders LandlordsSettingsContent inside AppTheme with that
 * view model. The viewModel field must be assigned before the content is built.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.presentation.settings

import activityinjection.ActivityInjectionApi
import activityinjector.ActivityInjector

import locator.ServiceLocator

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider

import landlords.settings.LandlordsSettingsViewModel
import landlordssettingsui.LandlordsSettingsContent

import theme.AppTheme

import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.di.SempLandlordsApi

class SempLandlordsSettingsActivity : BaseActivity() {

    lateinit var injector: ActivityInjector
    internal lateinit var viewModel: LandlordsSettingsViewModel

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContent {
            AppTheme {
                LandlordsSettingsContent(viewModel)
            }
        }
    }

    override fun resolveDependencies() {
        val factory = ServiceLocator.FeatureLocator.get(SempLandlordsApi::class.java)
            .getSempLandlordsSettingsViewModel()
        // Going through ViewModelProvider keeps one view model per activity across configuration
        // changes. The factory is used only when no instance exists yet.
        viewModel = ViewModelProvider(this, factory).get(LandlordsSettingsViewModel::class.java)
        injector = ServiceLocator.FeatureLocator.get(ActivityInjectionApi::class.java)
            .getActivityInjectorFactory()
            .create(this)
    }
}

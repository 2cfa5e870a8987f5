/*
 * Builds the landlords settings view model and the widget presenter on request, each through a
 * provider whose get() result is cast to the wanted type. Both factories close over the same
 * config and data source fields, so every view model made from one component instance works on
 * those two objects.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.di

import activityprovider.ActivityProvider
import analytics.rent.RentAnalytics
import app.core.coroutines.LandlordsWidgetPresenter
import app.landlords.BackendLandlordsDataSource
import app.repository.RepositoryAdapter
import app.repository.RepositoryMapper
import app.semp.landlords.LandlordFormProvider
import app.semp.landlords.LandlordSummaryProvider
import components.ComponentHolder
import dispatchers.CoroutineDispatchers
import estate.card.EstateCardResources
import icons.Illustration
import icons.IllustrationResolver
import landlords.analytics.LandlordsAnalytics
import landlords.config.LandlordsConfig
import landlords.navigation.LandlordsNavigator
import landlords.settings.LandlordsSettingsViewModel
import locator.ServiceLocator
import viewmodel.ViewModelFactory

/**
 * The landlords screens over the back end's estates: the settings screen and the widget's presenter share
 * one [LandlordsConfig], through which the settings tell the widget that the estates changed.
 */
internal class SempLandlordsComponent : SempLandlordsApi {
    /**
     * Created once with the component; a new one per factory call would leave the settings and the
     * widget on separate configs.
     */
    private val config = LandlordsConfig()
    private val dataSource = BackendLandlordsDataSource()

    /**
     * The cast throws ClassCastException if LandlordFormProvider.get() returns any other type; the
     * resource manager is looked up anew on each build.
     */
    override fun landlordsSettingsViewModelFactory(): ViewModelFactory<LandlordsSettingsViewModel> = ViewModelFactory({
        LandlordFormProvider(
            config,
            CoroutineDispatchers.DEFAULT,
            RepositoryAdapter(dataSource),
            ServiceLocator.getApi(ComponentHolder::class.java).getResourceManager(),
            object : IllustrationResolver {
                override fun getIllustration(key: String): Illustration? = null
            },
            ActivityProvider.DEFAULT,
            LandlordsAnalytics(),
        ).get() as LandlordsSettingsViewModel
    }, null)

    override fun landlordsWidgetPresenterFactory(): ViewModelFactory<LandlordsWidgetPresenter> = ViewModelFactory({
        // Looked up once here and used for both the resource manager and the analytics gateway.
        val holder = ServiceLocator.getApi(ComponentHolder::class.java)
        LandlordSummaryProvider(
            config,
            RepositoryMapper(dataSource),
            EstateCardResources(holder.getResourceManager()),
            LandlordsNavigator(),
            RentAnalytics(holder.getAnalyticsGateway()),
        ).get() as LandlordsWidgetPresenter
    }, null)
}

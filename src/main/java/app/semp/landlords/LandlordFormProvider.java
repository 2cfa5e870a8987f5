/*
 * Creates LandlordsSettingsViewModel instances from seven collaborators fixed at construction.
 * Each get builds a new view model, handing over the stored references in constructor order, so
 * every view model it makes shares the same collaborators.
 */
package app.semp.landlords;

import factory.InstanceFactory;

import app.repository.Repository;
import dispatchers.CoroutineDispatchers;
import resources.ResourceManager;
import icons.IllustrationResolver;
import activityprovider.ActivityProvider;
import landlords.analytics.LandlordsAnalytics;
import landlords.config.LandlordsConfig;
import landlords.settings.LandlordsSettingsViewModel;

public final class LandlordFormProvider implements InstanceFactory {
    /**
     * Field names below differ from their types: profile holds the dispatchers, receiptModel the
     * Repository, config the ResourceManager, widgetState the IllustrationResolver, navigation the
     * ActivityProvider and summaryModel the analytics.
     */
    public final LandlordsConfig landlordsConfig;
    public final CoroutineDispatchers profile;
    public final Repository receiptModel;
    public final ResourceManager config;
    public final IllustrationResolver widgetState;
    public final ActivityProvider navigation;
    public final LandlordsAnalytics summaryModel;
    public LandlordFormProvider(LandlordsConfig landlordsConfig, CoroutineDispatchers profile, Repository receiptModel, ResourceManager config, IllustrationResolver widgetState, ActivityProvider navigation, LandlordsAnalytics summaryModel) {
        this.landlordsConfig = landlordsConfig;
        this.profile = profile;
        this.receiptModel = receiptModel;
        this.config = config;
        this.widgetState = widgetState;
        this.navigation = navigation;
        this.summaryModel = summaryModel;
    }
    @Override
    public Object get() {
        return new LandlordsSettingsViewModel(this.landlordsConfig, this.profile, this.receiptModel, this.config, this.widgetState, this.navigation, this.summaryModel);
    }
}

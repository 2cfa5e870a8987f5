/*
 * Component whose three provider fields are filled by NorteTorModule.createComponent;
 * getSaleDependencies delegates to serviceProvider. ApiHolderProvider unwraps the ComponentHolder
 * stored in an InstanceHolder and returns its feature toggle manager after a null check.
 */
package nortetor;

import checks.ObjectChecks;

import components.ComponentHolder;

import inject.Provider;

import holders.InstanceHolder;

import ru.melrano.mobile.feature.efs.insurance.di.NorteTorApi;

import app.insurance.sale.ActivityLinkHandler;

import toggles.FeatureToggleManager;

public final class NorteTorComponent
        implements NorteTorApi {

    /**
     * All three fields stay null until NorteTorModule assigns them, so calling getSaleDependencies
     * before that throws NullPointerException.
     */
    public ApiHolderProvider apiProvider;

    public Provider<ActivityLinkHandler> serviceProvider;

    public Provider<Object> delegateProvider;

    @Override
    public final ActivityLinkHandler getSaleDependencies() {
        return serviceProvider.get();
    }

    public static final class ApiHolderProvider
            implements Provider<FeatureToggleManager> {

        public final InstanceHolder apiHolder;

        public ApiHolderProvider(InstanceHolder apiHolder) {
            this.apiHolder = apiHolder;
        }

        @Override
        public final FeatureToggleManager get() {
            // The holder's instance must be a ComponentHolder; anything else throws
            // ClassCastException.
            FeatureToggleManager manager = ((ComponentHolder) apiHolder.instance)
                    .getFeatureToggleManager();

            ObjectChecks.checkNotNullFromComponent(manager);

            return manager;
        }
    }
}

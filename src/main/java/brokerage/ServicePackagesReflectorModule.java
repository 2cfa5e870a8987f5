/*
 * Builds the reflector component after checking that the widgets core API is available, and
 * returns it with its provider already set.
 */
package brokerage;

import java.util.Objects;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreApi;
import ru.melrano.mobile.feature.efs.servicepackages.api.di.EfsReflectorServicePackagesApi;

import modules.BaseModule;

import featureapi.FeatureApi;

public class ServicePackagesReflectorModule extends BaseModule<EfsReflectorServicePackagesApi> {
    protected ServicePackagesReflectorModule() {
        super(null);
    }

    @Override
    public final FeatureApi createComponent() {
        // The widgets core dependency must be present even though the component does not use it.
        Objects.requireNonNull(getApi(WorkflowWidgetsCoreApi.class));
        ReflectorApiComponent component = new ReflectorApiComponent();
        // A fresh DoubleCheck on each call means each returned component caches its key
        // separately. The field must be set before returning, since getReflector reads it.
        component.reflectorProvider = dagger.internal.DoubleCheck.provider(ComponentKeyFactory.InstanceHolder.INSTANCE);
        return component;
    }
}

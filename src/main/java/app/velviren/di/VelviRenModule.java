/*
 * Module that resolves its outside APIs with getDependency and builds a VelviRenComponent from
 * them; createComponent runs nine lookups in order and passes eight of the resolved values to the
 * component constructor.
 */
package app.velviren.di;

import carddeps.CardDependencies;

import component.ComponentApi;

import configapi.ConfigApi;

import device.DeviceApi;

import helpers.HelperDependencies;

import modules.BaseInnerModule;

import ru.melrano.mobile.core.workflow2.engine.sbol.api.di.external.WorkflowSubFlowApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.payments.velviren.api.workflow2.di.api.EfsVelviRenApi;

import components.ComponentHolder;

import tariffs.TariffsApi;

public class VelviRenModule extends BaseInnerModule<EfsVelviRenApi> {
    /**
     * All lookups run on each call, and each call builds a new, separate component.
     */
    public final ComponentApi createComponent() {
        CardDependencies contextApi = (CardDependencies) this.getDependency(CardDependencies.class);
        ComponentHolder settingsApi = (ComponentHolder) this.getDependency(ComponentHolder.class);
        TariffsApi tariffsApi = (TariffsApi) this.getDependency(TariffsApi.class);
        DeviceApi deviceApi = (DeviceApi) this.getDependency(DeviceApi.class);
        WorkflowCoreExternalApi coreApi = (WorkflowCoreExternalApi) this.getDependency(WorkflowCoreExternalApi.class);
        ConfigApi configApi = (ConfigApi) this.getDependency(ConfigApi.class);
        // Resolved but not passed on to the component
        WorkflowWidgetsCoreExternalApi widgetsApi = (WorkflowWidgetsCoreExternalApi) this.getDependency(WorkflowWidgetsCoreExternalApi.class);
        WorkflowSubFlowApi subFlowApi = (WorkflowSubFlowApi) this.getDependency(WorkflowSubFlowApi.class);
        HelperDependencies helperDependencies = (HelperDependencies) this.getDependency(HelperDependencies.class);
        // Arguments follow the component constructor's positions rather than its parameter names:
        // tariffsApi goes to workflowApi, deviceApi to workflowApi2, coreApi to workflowApi3 and
        // configApi to workflowApi4.
        return new VelviRenComponent(contextApi,
                settingsApi,
                tariffsApi,
                deviceApi,
                coreApi,
                configApi,
                subFlowApi,
                helperDependencies);
    }
}

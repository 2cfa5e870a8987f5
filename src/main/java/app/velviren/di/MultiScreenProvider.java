/*
 * Factory whose get builds one of two objects, chosen by the variant its constructor fixes:
 * variant 0 assembles a WorkflowStateMachine from navigation, model, analytics plugin, options,
 * sub-flow and settings providers, while variant 1 assembles an AnalyticsTracker from device,
 * sender, logger, profile, formatter and params-storage providers. Both variants share six raw
 * Provider fields, so field names fit variant 0 only, and each branch casts the fields back to the
 * types its constructor took. Every get pulls from the providers again and builds a new object.
 */
package app.velviren.di;

import analytics.WorkflowAnalyticsPlugin;

import analyticsdi.AnalyticsComponent;

import checks.ObjectChecks;

import device.DeviceTypeChecker;

import events.EventContext;

import flags.FeatureFlags;

import formatting.EventFormatter;

import inject.Provider;

import java.util.Collections;

import keyvalue.KeyValueStorage;

import logging.EventLogger;

import options.OptionsApi;

import params.StoredParams;

import paramsource.ParamsSource;

import profile.ProfileData;

import providers.Factory;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowModel;

import sender.AnalyticsSender;

import statemachine.WorkflowStateMachine;

import storage.ParamsStorageHolder;

import subflow.SubFlowHandler;

import subflows.MapSubFlowHandler;

import tracking.AnalyticsTracker;

import apiprovider.ApiProvider;

public final class MultiScreenProvider implements Factory {
    // 0 builds the workflow state machine, 1 builds the analytics tracker; both reuse the same source slots
    public final int variant;
    public final Provider analyticsPluginSource;
    public final Provider apiProviderSource;
    public final Provider optionsApiSource;
    public final Provider subFlowSource;
    public final Provider workflowModelSource;
    public final Provider settingsSource;

    /**
     * Variant 1: deviceTypeCheckerProvider goes into analyticsPluginSource, senderProvider into
     * apiProviderSource, eventLoggerProvider into optionsApiSource, profileDataProvider into
     * subFlowSource, formatterProvider into workflowModelSource and paramsStorageHolderProvider
     * into settingsSource; the default branch of get reads them back from those slots.
     */
    public MultiScreenProvider(AnalyticsComponent.DeviceTypeCheckerProvider deviceTypeCheckerProvider, Provider senderProvider, AnalyticsComponent.EventLoggerProvider eventLoggerProvider, AnalyticsComponent.ProfileDataProvider profileDataProvider, Provider formatterProvider, AnalyticsComponent.ParamsStorageHolderProvider paramsStorageHolderProvider) {
        this.variant = 1;
        this.analyticsPluginSource = (Provider) deviceTypeCheckerProvider;
        this.apiProviderSource = senderProvider;
        this.optionsApiSource = (Provider) eventLoggerProvider;
        this.subFlowSource = (Provider) profileDataProvider;
        this.workflowModelSource = formatterProvider;
        this.settingsSource = (Provider) paramsStorageHolderProvider;
    }

    /**
     * This builds variant 0 for VelviRenComponent. The typed nested providers are stored in
     * raw fields and cast back in get.
     */
    public MultiScreenProvider(Provider apiProviderSource, Provider workflowModelSource, Provider analyticsPluginSource, VelviRenComponent.ProfileProvider optionsApiSource, VelviRenComponent.SubFlowProvider subFlowSource, VelviRenComponent.SettingsProvider settingsSource) {
        this.variant = 0;
        this.apiProviderSource = apiProviderSource;
        this.workflowModelSource = workflowModelSource;
        this.analyticsPluginSource = analyticsPluginSource;
        this.optionsApiSource = optionsApiSource;
        this.subFlowSource = subFlowSource;
        this.settingsSource = settingsSource;
    }

    @Override
    public final Object get() {
        // Only the two constructors set variant, to 0 or 1, so the default branch is the variant-1
        // path.
        switch (this.variant) {
            case 0:
                {
                    ApiProvider apiProvider = (ApiProvider) this.apiProviderSource.get();
                    WorkflowModel workflowModel = (WorkflowModel) this.workflowModelSource.get();
                    WorkflowAnalyticsPlugin analyticsPlugin = (WorkflowAnalyticsPlugin) this.analyticsPluginSource.get();
                    OptionsApi optionsApi = ((VelviRenComponent.ProfileProvider) this.optionsApiSource).get();
                    SubFlowHandler step = ((VelviRenComponent.SubFlowProvider) this.subFlowSource).get();
                    // With the flag off, sub-flows are replaced by an empty handler
                    SubFlowHandler handler = !((FeatureFlags) ((VelviRenComponent.SettingsProvider) this.settingsSource).get().get(FeatureFlags.class)).isEnabledFlagOne()
                            ? new MapSubFlowHandler(Collections.emptyMap()) : step;
                    // VelviRenStateUpdater is handed to optionsApi.create as the function that
                    // fills in the builder; its constructor takes the analytics plugin first and
                    // the api provider second.
                    WorkflowStateMachine stateMachine = optionsApi.create(new VelviRenStateUpdater(analyticsPlugin, apiProvider, handler, workflowModel));
                    ObjectChecks.checkNotNullFromProvides(stateMachine);
                    return stateMachine;
                }
            default:
                {
                    DeviceTypeChecker deviceTypeChecker = (DeviceTypeChecker) ((AnalyticsComponent.DeviceTypeCheckerProvider) this.analyticsPluginSource).get();
                    AnalyticsSender sender = (AnalyticsSender) this.apiProviderSource.get();
                    EventLogger eventLogger = (EventLogger) ((AnalyticsComponent.EventLoggerProvider) this.optionsApiSource).get();
                    ProfileData profileData = (ProfileData) ((AnalyticsComponent.ProfileDataProvider) this.subFlowSource).get();
                    EventFormatter formatter = (EventFormatter) this.workflowModelSource.get();
                    // Stored analytics params are read from the AnalyticsParams section of the
                    // key-value storage anew on every get.
                    StoredParams storedParams = ((KeyValueStorage) ((ParamsStorageHolder) ((AnalyticsComponent.ParamsStorageHolderProvider) this.settingsSource).get()).storage()).section("AnalyticsParams").read();
                    // The cast through Object lets StoredParams be passed as a ParamsSource; if
                    // the object does not implement ParamsSource, this throws ClassCastException
                    // at runtime.
                    AnalyticsTracker tracker = new AnalyticsTracker(sender, new EventContext(eventLogger, profileData, formatter), (ParamsSource) (Object) storedParams);
                    // The tracker is attached to the device type checker before it is returned, so
                    // the checker already holds it when the caller first uses it.
                    deviceTypeChecker.attach(tracker);
                    return tracker;
                }
        }
    }
}

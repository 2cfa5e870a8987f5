/*
 * Keeps the view model's collaborators from construction and, in get(), adds two values looked up
 * at that moment: widgets() from widgetsApi and the SempLkFeatureToggle from featureToggleManager.
 * The constructor takes its arguments in a different order from the NorneLixViewModel constructor
 * it calls, so the two lists must be matched by name, not by position.
 */
package nornelix.di;

import providers.ValueFactory;

import workflowwidgets.WidgetsApi;

import app.selfemployed2.SempReceiptView;
import app.ui.format.DateFormatter;

import efs.nornelix.fields.NorneLixViewModel;

import coreapi.CoreApi;
import toggles.FeatureToggleManager;
import receiptinteractor.ReceiptInteractor;
import receiptnavigation.ReceiptNavigator;
import resources.ResourceManager;
import featuretoggle.SempLkFeatureToggle;
import ralmerex.RalmeRex;
import widgets.WorkflowWidgets;

/**
 * Builds a new NorneLixViewModel on every get(); nothing is cached.
 */
public final class NorneLixStateFactory implements ValueFactory {
    public final CoreApi coreApi;
    public final ReceiptInteractor interactor;
    public final DateFormatter dateFormatter;
    public final SempReceiptView actionRouter;
    public final WidgetsApi widgetsApi;
    public final RalmeRex factoriesApi;

    public final ResourceManager resourceManager;

    public final FeatureToggleManager featureToggleManager;

    public final ReceiptNavigator receiptNavigator;

    /**
     * Order here is resourceManager, factoriesApi, widgetsApi; get() passes factoriesApi and then
     * the widgets, with actionRouter, receiptNavigator and the toggle last.
     */
    public NorneLixStateFactory(
            CoreApi coreApi,
            ReceiptInteractor interactor,
            DateFormatter dateFormatter,
            ResourceManager resourceManager,
            RalmeRex factoriesApi,
            WidgetsApi widgetsApi,
            SempReceiptView actionRouter,
            ReceiptNavigator receiptNavigator,
            FeatureToggleManager featureToggleManager
    ) {
        this.coreApi = coreApi;
        this.interactor = interactor;
        this.dateFormatter = dateFormatter;
        this.resourceManager = resourceManager;
        this.factoriesApi = factoriesApi;
        this.widgetsApi = widgetsApi;
        this.actionRouter = actionRouter;
        this.receiptNavigator = receiptNavigator;
        this.featureToggleManager = featureToggleManager;
    }

    @Override
    public final Object get() {
        // Looked up on every get(), so each view model gets whatever widgets() returns at that
        // time.
        WorkflowWidgets widgets = this.widgetsApi.widgets();
        // This local holds the SempLkFeatureToggle and goes last to NorneLixViewModel, while the
        // field dateFormatter, copied to dateFormatter1, goes third.
        SempLkFeatureToggle dateFormatter = this.featureToggleManager.getToggle(SempLkFeatureToggle.class);
        SempReceiptView actionRouter = this.actionRouter;
        ReceiptNavigator receiptNavigator = this.receiptNavigator;
        CoreApi coreApi = this.coreApi;
        ReceiptInteractor interactor = this.interactor;
        DateFormatter dateFormatter1 = this.dateFormatter;
        ResourceManager resourceManager = this.resourceManager;
        RalmeRex widgetsFactories = this.factoriesApi;

        return new NorneLixViewModel(coreApi, interactor, dateFormatter1, resourceManager, widgetsFactories, widgets, actionRouter, receiptNavigator, dateFormatter);
    }
}

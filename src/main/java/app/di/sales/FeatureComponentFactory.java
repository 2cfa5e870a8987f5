/*
 * Builds a new LoanScreenModel on every get() from eight injected collaborators. Six use cases are
 * created first; all of them share the ResourceManager, three also take the workflow API and one
 * takes the feature toggle. They are bundled into LoanUseCases and passed on together with the
 * mapper, router, ResourceManager, path provider, store and analytics plugin.
 */
package app.di.sales;

import loanusecases.LoanUseCases;
import loanusecases.ResourceStateUseCase;
import loanusecases.ResourceTextUseCase;
import loanusecases.ToggleCheckUseCase;
import loanusecases.WorkflowRequestUseCase;
import loanusecases.WorkflowResultUseCase;
import loanusecases.WorkflowUpdateUseCase;

import loanscreen.LoanScreenModel;

import resources.ResourceManager;

import inject.Provider;

import loantoggles.EfsLoanFeatureToggle;

import paths.PathMapper;
import paths.PathProvider;

import loananalytics.AnalyticsPlugin;

import loans.LoanStore;

import loanworkflow.LoanWorkflowApi;

import paymentrouting.PaymentRouter;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * LoanScreenModel.
 */
public final class FeatureComponentFactory
        implements Provider {

    /**
     * Passed to all six use cases and again to the screen model itself.
     */
    public final ResourceManager environment;

    /**
     * Shared by the request, update and result use cases.
     */
    public final LoanWorkflowApi workflowApi;

    /**
     * Used only by ToggleCheckUseCase.
     */
    public final EfsLoanFeatureToggle repository;

    public final PathMapper mapper;

    public final PaymentRouter router;

    public final PathProvider helper;

    public final LoanStore store;

    public final AnalyticsPlugin factory;

    public FeatureComponentFactory(
            ResourceManager environment,
            LoanWorkflowApi workflowApi,
            EfsLoanFeatureToggle repository,
            PathMapper mapper,
            PaymentRouter router,
            PathProvider helper,
            LoanStore store,
            AnalyticsPlugin factory
    ) {
        this.environment = environment;
        this.workflowApi = workflowApi;
        this.repository = repository;
        this.mapper = mapper;
        this.router = router;
        this.helper = helper;
        this.store = store;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        ResourceManager environment = this.environment;
        LoanWorkflowApi workflowApi = this.workflowApi;
        // Nothing is cached: each call allocates a new model and six new use cases, so two calls
        // yield two independent screen models.
        return new LoanScreenModel(
                new LoanUseCases(
                        new WorkflowRequestUseCase(environment, workflowApi),
                        new ResourceTextUseCase(environment),
                        new ResourceStateUseCase(environment),
                        new WorkflowUpdateUseCase(environment, workflowApi),
                        new ToggleCheckUseCase(environment, this.repository),
                        new WorkflowResultUseCase(environment, workflowApi)
                ),
                this.mapper,
                this.router,
                this.environment,
                this.helper,
                this.store,
                this.factory
        );
    }
}

/*
 * Dagger factory that assembles a ScreenConfig for one of two screen layouts, chosen by the
 * variant fixed at construction. Each get() pulls a fresh items factory, activity provider and
 * feature toggle manager from its three suppliers. It then starts a builder from the items
 * factory, sets a header, adds the variant's items and wraps the builder in a new ScreenConfig.
 * Nothing is cached, so every call yields a new config.
 */
package app.loan.screens;

import activityprovider.ActivityProvider;

import app.loan.LoanSectionType;

import locator.ServiceLocator;

import historyactions.HistoryActions;

import loanactions.LoanActions;

import loandi.LoanScreensComponent;

import loanmenu.LoanSectionMenuItem;

import loantoggles.EfsLoanFeatureToggle;

import pension.deeplink.PensionOpsDeeplinkHandler;

import screenconfig.ScreenConfig;

import screenitems.ActionItem;

import screenkit.ScreenItemsFactory;

import toggles.FeatureToggleManager;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class LoanHistoryScreenProvider implements Factory {
    /**
     * Picks the layout in get(): 0 gives the navigation-and-menu screen with the loan-history
     * section item; any other value, for example 1 or 5, gives the action-and-deeplink screen.
     */
    public final int variant;
    public final Provider moduleProvider;
    public final LoanScreensComponent.ActivityProviderSupplier itemProvider;
    public final LoanScreensComponent.FeatureToggleManagerSupplier contextProvider;

    /**
     * The module provider is the last argument here, after the two component suppliers, although
     * it is the first one read in get().
     */
    public LoanHistoryScreenProvider(int variant, LoanScreensComponent.ActivityProviderSupplier itemProvider, LoanScreensComponent.FeatureToggleManagerSupplier contextProvider, Provider moduleProvider) {
        this.variant = variant;
        this.moduleProvider = moduleProvider;
        this.itemProvider = itemProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch(this.variant) {
            case 0: {
                ScreenItemsFactory itemsFactory = (ScreenItemsFactory)this.moduleProvider.get();
                ServiceLocator.FeatureProvider featureProvider = ServiceLocator.FEATURE_PROVIDER;
                ActivityProvider activityProvider = (ActivityProvider)this.itemProvider.get();
                FeatureToggleManager featureToggleManager = (FeatureToggleManager)this.contextProvider.get();
                ScreenConfig.Builder builder = itemsFactory.newBuilder();
                builder.setHeader(itemsFactory.createHeader());
                builder.addItem(itemsFactory.createNavigation());
                builder.addItem(itemsFactory.createMenuAction(new LoanActions(2), ScreenConstants.CONFIG));
                // The section item takes the static feature provider, the activity provider and
                // the EfsLoanFeatureToggle looked up from the toggle manager, and is tagged
                // OPEN_LOAN_HISTORY.
                builder.addItem(new LoanSectionMenuItem(featureProvider, activityProvider, ((EfsLoanFeatureToggle)featureToggleManager.getToggle(EfsLoanFeatureToggle.class)), LoanSectionType.OPEN_LOAN_HISTORY));
                return new ScreenConfig(builder);
            }
            default: {
                ScreenItemsFactory itemsFactory = (ScreenItemsFactory)this.moduleProvider.get();
                ActivityProvider activityProvider = (ActivityProvider)this.itemProvider.get();
                FeatureToggleManager featureToggleManager = (FeatureToggleManager)this.contextProvider.get();
                // The action item is created from the items factory before the builder exists, and
                // is added right after the header, so it is the first item.
                ActionItem actionItem = itemsFactory.createAction(new HistoryActions(4));
                ScreenConfig.Builder builder = itemsFactory.newBuilder();
                builder.setHeader(itemsFactory.createHeader());
                builder.addItem(actionItem);
                // Unlike variant 0, this branch never reads ServiceLocator.FEATURE_PROVIDER; the
                // deeplink handler takes only the activity provider and the toggle manager.
                PensionOpsDeeplinkHandler pensionOpsDeeplinkHandler = new PensionOpsDeeplinkHandler(activityProvider, featureToggleManager);
                builder.addItem(pensionOpsDeeplinkHandler);
                return new ScreenConfig(builder);
            }
        }
    }
}

/*
 * Dagger factory that assembles a ScreenConfig for one of two screen layouts, chosen by the
 * variant fixed at construction. Each get() reads a fresh items factory, activity provider and
 * toggle manager from its suppliers, plus the static feature provider. It fills a builder with a
 * header, a navigation item and a variant-specific menu item, then wraps it in a new ScreenConfig.
 * No result is cached between calls.
 */
package app.loan.screens;

import activityprovider.ActivityProvider;

import app.loan.LoanSectionType;

import locator.ServiceLocator;

import loandi.LoanScreensComponent;

import loanmenu.LoanSectionMenuItem;

import loantoggles.EfsLoanFeatureToggle;

import menuitems.FeatureMenuItem;

import menutoggles.MenuFeatureToggle;

import scheduleactions.ScheduleActions;

import screenconfig.ScreenConfig;

import screenkit.ScreenItemsFactory;

import toggles.FeatureToggleManager;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class LoanScheduleScreenProvider implements Factory {
    /**
     * 0 selects the navigation screen with the schedule menu action and the planned-schedule
     * section item; any other value selects the default-navigation screen with a feature menu
     * item. create() always passes 1.
     */
    public final int variant;
    public final Provider moduleProvider;
    public final LoanScreensComponent.ActivityProviderSupplier itemProvider;
    public final LoanScreensComponent.FeatureToggleManagerSupplier contextProvider;

    public LoanScheduleScreenProvider(int variant, LoanScreensComponent.ActivityProviderSupplier itemProvider, LoanScreensComponent.FeatureToggleManagerSupplier contextProvider, Provider moduleProvider) {
        this.variant = variant;
        this.moduleProvider = moduleProvider;
        this.itemProvider = itemProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static factory that always uses variant 1, so its instances take the default branch; it
     * reorders its arguments into the constructor's order of item, context and module supplier.
     */
    public static LoanScheduleScreenProvider create(LoanScreensComponent.FeatureToggleManagerSupplier contextProvider, Provider moduleProvider, LoanScreensComponent.ActivityProviderSupplier itemProvider) {
        return new LoanScheduleScreenProvider(1, itemProvider, contextProvider, moduleProvider);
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
                builder.addItem(itemsFactory.createMenuAction(new ScheduleActions(1), ScreenConstants.CONFIG));
                // The section item takes the EfsLoanFeatureToggle looked up from the toggle
                // manager and is tagged OPEN_LOAN_PLANNED_SCHEDULE.
                builder.addItem(new LoanSectionMenuItem(featureProvider, activityProvider, ((EfsLoanFeatureToggle)featureToggleManager.getToggle(EfsLoanFeatureToggle.class)), LoanSectionType.OPEN_LOAN_PLANNED_SCHEDULE));
                return new ScreenConfig(builder);
            }
            default: {
                ScreenItemsFactory itemsFactory = (ScreenItemsFactory)this.moduleProvider.get();
                ServiceLocator.FeatureProvider featureProvider = ServiceLocator.FEATURE_PROVIDER;
                ActivityProvider activityProvider = (ActivityProvider)this.itemProvider.get();
                FeatureToggleManager featureToggleManager = (FeatureToggleManager)this.contextProvider.get();
                ScreenConfig.Builder builder = itemsFactory.newBuilder();
                builder.setHeader(itemsFactory.createHeader());
                // This branch uses createDefaultNavigation and adds no menu action, where variant
                // 0 uses createNavigation followed by the ScheduleActions menu action.
                builder.addItem(itemsFactory.createDefaultNavigation());
                // FeatureMenuItem takes the activity provider before the feature provider, the
                // reverse of LoanSectionMenuItem's order, and gets the MenuFeatureToggle rather
                // than the loan toggle.
                FeatureMenuItem featureMenuItem = new FeatureMenuItem(activityProvider, featureProvider, ((MenuFeatureToggle)featureToggleManager.getToggle(MenuFeatureToggle.class)));
                builder.addItem(featureMenuItem);
                return new ScreenConfig(builder);
            }
        }
    }
}

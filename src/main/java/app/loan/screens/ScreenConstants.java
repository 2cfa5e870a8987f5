/*
 * One shared MenuItemConfig, built once at interface load, used by the variant-0 menu action of
 * both loan screen providers.
 */
package app.loan.screens;

import toolbar.MenuItemConfig;

public interface ScreenConstants {
    public static final MenuItemConfig CONFIG = new MenuItemConfig(R.string.analytics_loan, R.string.analytics_loan_history, R.string.analytics_loan_history_hide, R.drawable.loan_ic_navigation_history_on);
}

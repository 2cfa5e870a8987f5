/*
 * Builds an ArrayList from a filter string and an AnalyticsPlugin.
 */
package app.loans.sections;

import java.util.ArrayList;

import analytics.AnalyticsPlugin;

public interface ListProvider {
   ArrayList provideList(String filter, AnalyticsPlugin plugin);
}

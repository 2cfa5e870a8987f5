/*
 * Declares the analytics calls for the ElreTix statistics screens: session setup and reset,
 * errors, views, state, entry points and user interactions, most of which pair chart data with a
 * chart icon.
 */
package app.selfemployed.analytics;

import app.statistic.ChartData;
import app.statistic.ChartIcon;
import app.statistic.PageModel;
import app.ui.chart.ExpensePageState;

import availability.interest.ElreTixState;

import errors.AppError;

import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.models.presentation.ElreTixV2EntryPoint;

public interface ElreTixTracker
{
    void reset();

    void setSessionId(String sessionId);

    void trackError(AppError error);

    void trackView(ExpensePageState pageState, ChartIcon chartIcon);

    void trackSource(String source);

    void trackFieldEvent(ChartData chartData, ChartIcon chartIcon, String keyValue);

    void trackState(PageModel pageModel);

    /**
     * Unlike trackEntryPoint, this carries the chart data, the ElreTixState source and the icon
     * along with the entry point.
     */
    void trackEntry(ElreTixV2EntryPoint entryPoint, ChartData chartData, ElreTixState.Source source, ChartIcon chartIcon);

    void trackEntryPoint(ElreTixV2EntryPoint entryPoint);

    void trackPress(ChartData chartData, ChartIcon chartIcon);

    void trackValue(ChartData chartData, ChartIcon chartIcon, String value);

    void trackAction(String action);

    void trackScreen(ChartData chartData, ChartIcon chartIcon);
}

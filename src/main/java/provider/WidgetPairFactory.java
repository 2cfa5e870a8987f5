/*
 * Builds a one-element list that pairs a key with a new widget chosen by kind. Kind 0 gives a
 * summary widget, 1 a text-format widget and any other value a fallback widget. The key is the id
 * of the WorkflowField extracted under "widgetData" when present, and otherwise the widget data's
 * toString text. Kind 2 here gives the fallback widget, while ContentFactory's kind 2 gives a
 * shared content factory.
 */
package provider;

import workflowdata.WidgetDataExtractor;

import java.util.List;

import androidx.annotation.NonNull;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import resolver.WidgetDataResolver;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;

public final class WidgetPairFactory implements WidgetDataResolver {
    public final int kind;

    public WidgetPairFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @NonNull
    public List createPairs(@NonNull WorkflowWidgetData widgetData) {
        switch (kind) {
            case 0: {
                WorkflowField refinance = (WorkflowField) WidgetDataExtractor.extract(widgetData, "widgetData");
                // A field with id "total" yields the key "total". A missing field or id yields
                // widgetData.toString().
                String id = refinance != null && refinance.getId() != null ? refinance.getId() : widgetData.toString();
                return CollectionsKt.listOf(new Pair<>(id, new summary.SummaryWidget()));
            }
            case 1: {
                WorkflowField refinance = (WorkflowField) WidgetDataExtractor.extract(widgetData, "widgetData");
                String id = refinance != null && refinance.getId() != null ? refinance.getId() : widgetData.toString();
                return CollectionsKt.listOf(new Pair<>(id, new textformat.TextFormatWidget()));
            }
            // Every kind other than 0 and 1, including 2 and negatives, takes this branch.
            default: {
                WorkflowField refinance = (WorkflowField) WidgetDataExtractor.extract(widgetData, "widgetData");
                String id = refinance != null && refinance.getId() != null ? refinance.getId() : widgetData.toString();
                return CollectionsKt.listOf(new Pair<>(id, new fallback.FallbackWidget()));
            }
        }
    }
}

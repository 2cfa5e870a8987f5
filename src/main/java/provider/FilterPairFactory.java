/*
 * Turns workflow widget data into a one-element list that pairs a key with a new widget chosen by
 * kind. Kind 0 gives a title-value item, 1 a detail widget, 2 a note widget, 3 a form widget and
 * any other value a default widget. Every branch builds the key the same way: it extracts the
 * object stored under "widgetData", casts it to WorkflowField, and uses its id when both the field
 * and the id exist. Otherwise the key is the widget data's own toString text. A new widget is
 * created on each call, and the list comes from Kotlin's listOf.
 */
package provider;

import workflowdata.WidgetDataExtractor;

import java.util.List;

import androidx.annotation.NonNull;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import resolver.WidgetDataResolver;
import app.titlevalue.TitleValueItem;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;

public final class FilterPairFactory implements WidgetDataResolver {
    public final int kind;

    public FilterPairFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @NonNull
    public List createPairs(@NonNull WorkflowWidgetData widgetData) {
        switch (kind) {
            case 0: {
                // The cast expects the extracted value to be a WorkflowField or null. A null field
                // and a field with no id both fall back to toString.
                WorkflowField refinance = (WorkflowField) WidgetDataExtractor.extract(widgetData, "widgetData");
                // For a field whose id is "amount" the key is "amount". If the id is null, the key
                // is widgetData.toString().
                String id = refinance != null && refinance.getId() != null ? refinance.getId() : widgetData.toString();
                return CollectionsKt.listOf(new Pair<>(id, new TitleValueItem()));
            }
            case 1: {
                WorkflowField refinance = (WorkflowField) WidgetDataExtractor.extract(widgetData, "widgetData");
                String id = refinance != null && refinance.getId() != null ? refinance.getId() : widgetData.toString();
                return CollectionsKt.listOf(new Pair<>(id, new detail.DetailWidget()));
            }
            case 2: {
                WorkflowField refinance = (WorkflowField) WidgetDataExtractor.extract(widgetData, "widgetData");
                String id = refinance != null && refinance.getId() != null ? refinance.getId() : widgetData.toString();
                return CollectionsKt.listOf(new Pair<>(id, new note.NoteWidget()));
            }
            case 3: {
                WorkflowField refinance = (WorkflowField) WidgetDataExtractor.extract(widgetData, "widgetData");
                String id = refinance != null && refinance.getId() != null ? refinance.getId() : widgetData.toString();
                return CollectionsKt.listOf(new Pair<>(id, new form.FormWidget()));
            }
            // Kinds above 3 and negative kinds both take this branch.
            default: {
                WorkflowField refinance = (WorkflowField) WidgetDataExtractor.extract(widgetData, "widgetData");
                String id = refinance != null && refinance.getId() != null ? refinance.getId() : widgetData.toString();
                return CollectionsKt.listOf(new Pair<>(id, new defaults.DefaultWidget()));
            }
        }
    }
}

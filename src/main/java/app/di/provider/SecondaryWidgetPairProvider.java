/*
 * Builds a single (id, presenter) pair for a workflow widget, with the presenter chosen by kind.
 * Kind 0 wraps the dependency in a SelectorPresenter, and any other kind builds a TabsPresenter
 * from the EfsWidgetDependencies context and style provider. The key is the id of the field
 * extracted under "widgetData", or the widget data's toString() when there is no such field or its
 * id is null.
 */
package app.di.provider;

import efs.EfsWidgetDependencies;

import workflowdata.WidgetDataExtractor;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;

import selector.SelectorModel;
import selector.SelectorPresenter;

import tabs.TabsPresenter;

import widgetdata.WidgetDataResolver;

public final class SecondaryWidgetPairProvider implements WidgetDataResolver {
    // Selects which widget is built
    public final int kind;
    /**
     * Its runtime type has to match kind: SelectorModel for 0, EfsWidgetDependencies for anything
     * else. Otherwise buildWidgets throws ClassCastException.
     */
    public final Object dependency;

    public SecondaryWidgetPairProvider(Object dependency, int kind) {
        this.kind = kind;
        this.dependency = dependency;
    }

    /**
     * Returns an immutable one-element list from Kotlin's listOf, so callers cannot add to it.
     */
    public final List buildWidgets(WorkflowWidgetData widgetData) {
        String widgetId;
        switch(kind) {
            case 0:
                final WorkflowField workflowField = (WorkflowField) WidgetDataExtractor.extract(widgetData, "widgetData");
                // Falls back to widgetData.toString() so the pair always has a non-null key.
                if (workflowField == null || (widgetId = workflowField.getId()) == null) {
                    widgetId = widgetData.toString();
                }
                final SelectorModel model = (SelectorModel) dependency;
                final SelectorPresenter presenter = new SelectorPresenter(model);
                return CollectionsKt.listOf((Object)new Pair((Object)widgetId, (Object)presenter));
            // Every kind other than 0 lands here, so an unexpected value still yields a tabs
            // presenter.
            default:
                final WorkflowField workflowField2 = (WorkflowField) WidgetDataExtractor.extract(widgetData, "widgetData");
                String widgetId2;
                if (workflowField2 == null || (widgetId2 = workflowField2.getId()) == null) {
                    widgetId2 = widgetData.toString();
                }
                final EfsWidgetDependencies dependencies = (EfsWidgetDependencies) dependency;
                final TabsPresenter tabViewStyleProvider = new TabsPresenter(dependencies.context, dependencies.getComponent().getStyleProvider());
                return CollectionsKt.listOf((Object)new Pair((Object)widgetId2, (Object)tabViewStyleProvider));
        }
    }
}

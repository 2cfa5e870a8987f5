/*
 * Builds a one-element list holding an (id, presenter) pair for a workflow widget. Kind 0 wraps a
 * PreferencesStore dependency in a PaymentAccountPresenter. Any other kind builds a
 * PatWidgetPresenter from the EfsWidgetDependencies context and the PaT widgets provider that
 * ServiceLocator.getInner resolves. In both branches the key is the id of the field extracted
 * under "widgetData", falling back to widgetData.toString().
 */
package app.di.provider;

import efs.EfsWidgetDependencies;

import workflowdata.WidgetDataExtractor;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import locator.ServiceLocator;

import pat.PatWidgetPresenter;

import paymentaccount.PaymentAccountPresenter;

import prefs.PreferencesStore;

import ru.melrano.mobile.common.efs.pat.api.di.EfsPaTCommonApi;
import ru.melrano.mobile.common.efs.pat.impl.di.inner.EfsPaTCommonInnerApi;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;

import widgetdata.WidgetDataResolver;

public final class WidgetPairProvider implements WidgetDataResolver {
    // Selects which widget is built
    public final int kind;
    /**
     * Must be a PreferencesStore when kind is 0 and EfsWidgetDependencies otherwise, because
     * buildWidgets casts it without checking.
     */
    public final Object dependency;

    public WidgetPairProvider(Object dependency, int kind) {
        this.kind = kind;
        this.dependency = dependency;
    }

    public final List buildWidgets(WorkflowWidgetData widgetData) {
        switch(kind) {
            case 0:
                final WorkflowField workflowField = (WorkflowField) WidgetDataExtractor.extract(widgetData, "widgetData");
                String widgetId = null;
                // The empty branch is deliberate: the assignment inside the condition has already
                // stored a usable id.
                if (workflowField != null && (widgetId = workflowField.getId()) != null) {
                } else {
                    widgetId = widgetData.toString();
                }
                final PreferencesStore prefs = (PreferencesStore) dependency;
                final PaymentAccountPresenter provider = new PaymentAccountPresenter(prefs);
                return CollectionsKt.listOf(new Pair(widgetId, provider));
            default:
                String widgetId2 = null;
                WorkflowField workflowWidgetsField = (WorkflowField) WidgetDataExtractor.extract(widgetData, "widgetData");
                // Same key rule as kind 0: the field id when present, otherwise the widget data's
                // toString().
                if (workflowWidgetsField != null && (widgetId2 = workflowWidgetsField.getId()) != null){

                } else {
                    widgetId2 = widgetData.toString();
                }
                final EfsWidgetDependencies dependencies = (EfsWidgetDependencies) dependency;
                // The widgets provider is looked up at build time, so the inner PaT api has to be
                // registered in ServiceLocator before this runs.
                final PatWidgetPresenter factory = new PatWidgetPresenter(dependencies.context,
                        ((EfsPaTCommonInnerApi) ServiceLocator.getInner(EfsPaTCommonApi.class, EfsPaTCommonInnerApi.class)).getPatWidgetsProvider());
                return CollectionsKt.listOf(new Pair(widgetId2, factory));
        }
    }
}

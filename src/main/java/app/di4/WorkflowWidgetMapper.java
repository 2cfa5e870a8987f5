/*
 * Maps workflow widget data to a single id–presenter pair, where the presenter is a new
 * ButtonPresenter built from three dependencies held by the mapper. Every ButtonPresenter it
 * creates shares the same interactor, resources and dispatcher references.
 */
package app.di4;

import dispatchers.CoroutineDispatchers;

import workflowdata.WidgetDataExtractor;

import interactor.WorkflowInteractor;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import presenters.ButtonPresenter;

import resolvers.WidgetDataResolver;

import resourcing.ResourceProvider;

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;

import widgets.Presenter;

public final class WorkflowWidgetMapper implements WidgetDataResolver {

    public final WorkflowInteractor interactor;

    public final ResourceProvider resources;

    /**
     * This field holds CoroutineDispatchers, despite its name, and is passed to each
     * ButtonPresenter in the same position.
     */
    public final CoroutineDispatchers analytics;

    public WorkflowWidgetMapper(WorkflowInteractor interactor, ResourceProvider resources, CoroutineDispatchers analytics) {
        this.interactor = interactor;
        this.resources = resources;
        this.analytics = analytics;
    }

    public final List<Pair<String, Presenter>> resolve(WorkflowWidgetData data) {
        // The value stored under "widgetData" must be a WorkflowField or null. Any other type
        // makes the cast throw a ClassCastException.
        WorkflowField field = (WorkflowField) WidgetDataExtractor.extract(data, "widgetData");
        String id = field != null ? field.getId() : null;
        if (id == null) {
            // This is the fallback when the field is missing or has no id: the data's toString()
            // becomes the key, so the result always has a non-null id.
            id = data.toString();
        }
        // The result always holds exactly one pair, with a fresh presenter on every call.
        return CollectionsKt.listOf(new Pair(id, new ButtonPresenter(this.interactor, this.resources, this.analytics)));
    }
}

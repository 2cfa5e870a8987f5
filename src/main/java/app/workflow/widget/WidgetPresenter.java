/*
 * Presenter that copies a workflow widget's first event, title, description and several properties
 * into public fields on each bind. It then registers a BackPressHandler on the fragment host so
 * that back presses send that event. The transparent flag is derived from the navigation bar
 * style. backPressHost records the host that last received a listener, so repeated binds to the
 * same host object add no duplicates.
 */
package app.workflow.widget;

import navigation.BackPressDispatcher;

import presenter.BasePresenter;

import properties.PropertyUtils;

import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget;
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData;

public final class WidgetPresenter extends BasePresenter {

    public String description;

    public ResourceEvent event;

    public String imageUrl;

    public boolean showSubtitle;

    public String title;

    public boolean transparent;

    public boolean titlePositionFixed;

    public String navigationBarStyle;

    private Object backPressHost;

    @Override
    public final void bindWidget(WorkflowWidgetData widgetData, String id) {
        super.bindWidget(widgetData, id);
        final WorkflowWidget widget = widgetData.getWidget();
        // With no events nothing below is assigned, so fields keep earlier values. The back
        // listener is still added, once per host.
        if (!widget.getEvents().isEmpty()) {
            // Only the first event is kept; any further events in the list are ignored here.
            event = widget.getEvents().get(0);
            title = widget.getTitle();
            description = widget.getDescription();
            // Each property lookup supplies its own default as the third argument. For example,
            // missing flags read as false and a missing bar style reads as "default".
            imageUrl = PropertyUtils.getString(widget.getProperty(), "imageUrl", "");
            titlePositionFixed = PropertyUtils.getBoolean(widget.getProperty(), "titlePositionFixed", false);
            showSubtitle = PropertyUtils.getBoolean(widget.getProperty(), "showSubtitle", false);
            navigationBarStyle = PropertyUtils.getString(widget.getProperty(), "navigationBarStyle", "default");
            // The comparisons are exact and case-sensitive. "transparentInverse" sets transparent
            // to true, while "default" or any unlisted style sets it to false.
            this.transparent = navigationBarStyle.equals("transparent")
                    || navigationBarStyle.equals("transparentInverse")
                    || navigationBarStyle.equals("transparentInverseConstant");
        }
        final Object host = getFragmentHost();
        // Hosts are compared by reference. The cast below requires the host to implement
        // BackPressDispatcher, or a ClassCastException is thrown.
        if (backPressHost != host) {
            ((BackPressDispatcher) host).addBackPressListener(new BackPressHandler(this));
            backPressHost = host;
        }
    }
}

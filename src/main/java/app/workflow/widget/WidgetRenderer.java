/*
 * Result type pairing WidgetView with WidgetPresenter. attach only casts the given presenter, so
 * passing any other presenter type throws ClassCastException, and a WidgetPresenter is otherwise
 * left untouched.
 */
package app.workflow.widget;

import widget.Presenter;
import widget.WidgetResult;

import views.WidgetView;

public final class WidgetRenderer extends WidgetResult<WidgetView, WidgetPresenter> {

    @Override
    public final void attach(Presenter presenter) {
        WidgetPresenter widgetPresenter = (WidgetPresenter) presenter;
    }
}

/*
 * Back-press listener that calls the presenter's sendEvent with BackAction.DEFAULT. The
 * presenter's event field is read at each press, not at construction, so a later bind changes
 * which event is sent.
 */
package app.workflow.widget;

import navigation.BackPressListener;

import presentation.BackAction;

public final class BackPressHandler implements BackPressListener {

    public final WidgetPresenter presenter;

    public BackPressHandler(WidgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBackPressed() {
        final WidgetPresenter presenter = this.presenter;
        presenter.sendEvent(presenter.event, BackAction.DEFAULT);
    }
}

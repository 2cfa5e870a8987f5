/*
 * Turns a back press into a presenter event: when the host's widget data is set, it is handled
 * with the BACK_PRESS trigger; otherwise the press does nothing.
 */
package app.workflow.back;

import backpress.BackPressListener;

import presenter.BasePresenter;

import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent;

public final class BackPressHandler implements BackPressListener {
    public final ImageHeaderState host;

    public BackPressHandler(ImageHeaderState imageHeaderState) {
        this.host = imageHeaderState;
    }

    public final void onBackPressed() {
        ImageHeaderState imageHeaderState = this.host;
        ResourceEvent widgetData = imageHeaderState.widgetData;
        // The host must also be a BasePresenter, or the cast below throws.
        if (widgetData != null) {
            ((BasePresenter) imageHeaderState).handleEvent(widgetData, BasePresenter.Trigger.BACK_PRESS);
        }
    }
}

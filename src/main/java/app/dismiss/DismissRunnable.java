/*
 * RxJava Action that hides the presenter's dialog or view by setting its shown value to false when
 * run.
 */
package app.dismiss;

import io.reactivex.functions.Action;

public final class DismissRunnable implements Action {
    public final EventPresenter controller;

    public DismissRunnable(EventPresenter controller) {
        this.controller = controller;
    }

    public final void run() {
        this.controller.shown.setValue(Boolean.FALSE);
    }
}

/*
 * Routes a value-change callback to one of two behaviours, chosen by an int mode fixed at
 * construction. Mode 0 refreshes a suggest subtitle, and any other mode forwards the stored target
 * as an event to the stored handler.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest;

import widget.Presenter;
import widget.WidgetResult;

import widgetevents.WidgetEvent;

import widgethandlers.WidgetEventHandler;

import observable.ValueChangeListener;

public final class SuggestSelectionAction implements ValueChangeListener {
    public final int mode;
    public final WidgetResult handler;
    public final Presenter target;

    public SuggestSelectionAction(WidgetResult handler, Presenter target, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public void accept(Object first, Object second) {
        // The mode selects which of the shared listener behaviours this instance runs.
        switch (mode) {
            case 0: {
                // Mode 0 needs target to be a SuggestPresenter and handler to be a SuggestBinder,
                // or the casts throw ClassCastException. The error message is read when the
                // callback fires, so it is the current value, and the new value (second) goes in
                // as the second argument.
                String errorMessage = ((SuggestPresenter) target).getErrorMessage().getValue();
                ((SuggestBinder) handler).updateSubtitle(errorMessage, (String) second);
                return;
            }
            default:
                ((WidgetEventHandler) (Object) handler).handle((WidgetEvent) (Object) target);
                return;
        }
    }
}

/*
 * Refreshes a suggest subtitle whenever a watched value changes, pairing the new value with the
 * owner's current description.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest;

import observable.ValueChangeListener;

public final class SuggestSelectionListener implements ValueChangeListener {
    public final SuggestBinder handler;
    public final SuggestPresenter owner;

    public SuggestSelectionListener(SuggestPresenter owner, SuggestBinder handler) {
        this.handler = handler;
        this.owner = owner;
    }

    @Override
    public void accept(Object first, Object second) {
        String description = this.owner.getDescription().getValue();
        // The new value comes first and the description second, which is the reverse of
        // SuggestSelectionAction's mode 0, where the error message comes first.
        handler.updateSubtitle((String) second, description);
    }
}

/*
 * Maps a textual visibility value onto one of two configured VisibilityState values and applies
 * that state to a LookingWidget by showing, hiding, enabling or disabling it and setting its
 * value.
 */
package app.visibility;

import enabling.EnableableWidget;
import enabling.EnabledStateProvider;

import observable.ValueChangeListener;

import widgets.LookingWidget;

import widgetviews.ShowableWidget;

import kotlin.NoWhenBranchMatchedException;

public final class VisibilityBinder implements ValueChangeListener<String> {
    public final VisibilityState visibleState;
    public final VisibilityState hiddenState;
    public final LookingWidgetStrategyHolder viewModel;
    public final LookingWidget view;

    public VisibilityBinder(
            VisibilityState visibleState,
            VisibilityState hiddenState,
            LookingWidgetStrategyHolder viewModel,
            LookingWidget view
    ) {
        this.visibleState = visibleState;
        this.hiddenState = hiddenState;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void accept(String sourceElementReference, String visibilityValue) {
        // A null value changes nothing, and neither does a configured state that is null.
        if (visibilityValue == null) {
            return;
        }

        // Boolean.parseBoolean is true only for "true" in any letter case, so "TRUE" picks
        // visibleState, while "1" or "yes" pick hiddenState.
        VisibilityState visibilityState = Boolean.parseBoolean(visibilityValue) ? visibleState : hiddenState;
        if (visibilityState == null) {
            return;
        }

        // Any state other than HIDDEN first shows a widget that the view model reports as not
        // shown; the casts below throw ClassCastException unless the view implements the
        // interfaces they name.
        if (visibilityState != VisibilityState.HIDDEN && !viewModel.displayState.shown) {
            ((ShowableWidget) this.view).show();
        }
        LookingWidget view = this.view;
        // Dispatch by the declaration order of the visibility states
        switch (visibilityState.ordinal()) {
            // Ordinal 0 disables the view and sets "true"; ordinal 1 applies shouldBeEnabled and
            // sets "false"; ordinal 2 only enables; ordinal 3 hides and sets "false"; any other
            // ordinal throws.
            case 0: {
                ((EnableableWidget) view).setEnabled(false);
                view.setValue("true");
                break;
            }
            case 1: {
                ((EnableableWidget) view).setEnabled(((EnabledStateProvider) view).shouldBeEnabled());
                view.setValue("false");
                break;
            }
            case 2: {
                ((EnableableWidget) view).setEnabled(true);
                break;
            }
            case 3: {
                ((ShowableWidget) view).hide();
                view.setValue("false");
                break;
            }
            default: throw new NoWhenBranchMatchedException();
        }
    }
}

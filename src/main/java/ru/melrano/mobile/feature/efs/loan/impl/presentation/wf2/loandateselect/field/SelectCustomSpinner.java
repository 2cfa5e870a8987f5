/*
 * Spinner that reports its dropdown opening and closing to an attached listener. A click reports
 * open and marks a click as pending, and the next regained window focus clears the mark and
 * reports closed.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.wf2.loandateselect.field;

import spinnerevents.SpinnerEventHandler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class SelectCustomSpinner extends AppCompatSpinner {

    public Listener eventListener;
    // Set when the dropdown is opened by a click; regaining window focus then means it was closed.
    public boolean clickPending;

    public SelectCustomSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.view.View
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // A focus gain without a pending click, or a second gain after one, reports nothing.
        if (z && this.clickPending) {
            this.clickPending = false;
            Listener listener = this.eventListener;
            if (listener != null) {
                ((SpinnerEventHandler) listener).onDropdownStateChanged(false);
            }
        }
    }

    @Override
    public final boolean performClick() {
        // The listener is told before the base click handling runs; with no listener only the flag
        // is set.
        this.clickPending = true;
        Listener listener = this.eventListener;
        if (listener != null) {
            ((SpinnerEventHandler) listener).onDropdownStateChanged(true);
        }
        return super.performClick();
    }

    public void setEventListener(Listener listener) {
        this.eventListener = listener;
    }

    public interface Listener {
    }
}

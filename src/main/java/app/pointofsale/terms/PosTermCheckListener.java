/*
 * Passes a checked-state change to the holder's onCheckedChangeCallback with the term this
 * listener was built for, but acts only when the button becomes checked.
 */
package app.pointofsale.terms;

import android.widget.CompoundButton;

import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.terms.list.PosTermModel;

public final class PosTermCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PosTermModel term;
    public final PosTermRadioViewHolder presenter;

    public PosTermCheckListener(final PosTermRadioViewHolder presenter, final PosTermModel term) {
        this.presenter = presenter;
        this.term = term;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Unchecking does nothing, so the callback runs once per selection and never on
        // deselection.
        if (b) {
            presenter.onCheckedChangeCallback.invoke(term);
        }
    }
}

/*
 * Pushes a spinner selection back into the presenter. For a non-null item, it shows the title,
 * marks the field as edited and stores the value mapped from the item's digits.
 */
package app.ui.dateselect;

import android.view.View;
import android.widget.AdapterView;

import ru.melrano.mobile.feature.efs.loan.impl.presentation.wf2.loandateselect.field.SelectField;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SelectField field;
    public final WorkflowReferenceWidget presenter;

    public SpinnerSelectionListener(SelectField field, WorkflowReferenceWidget presenter) {
        this.field = field;
        this.presenter = presenter;
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.field.spinner.setSelection(position);
        Object cardTerm = parent.getItemAtPosition(position);
        // A null item, which is what the placeholder row returns, is ignored and changes nothing.
        if(cardTerm != null) {
            field.titleView.setVisibility(View.VISIBLE);
            presenter.setEdited(true);
            // Every run of non-digits is stripped before the lookup; for example, "12 months"
            // becomes "12".
            presenter.valueState.setValue((String) presenter.titleToValueMap.get(cardTerm.toString().replaceAll("[^0-9]+", "")));
        }
    }
}

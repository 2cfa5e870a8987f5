/*
 * Rebuilds a SelectField's spinner whenever the watched map of values changes. On each non-null
 * change, a fresh SelectItemsAdapter is created over the fixed cardsList and itemsMap. If the new
 * map holds the presenter's current value key, that adapter is installed and the spinner selects
 * the matching entry. Otherwise the adapter is wrapped in a PlaceholderSpinnerAdapter that shows
 * the field's title.
 */
package app.ui.dateselect;

import app.ui.dateselect.adapter.SelectItemsAdapter;
import app.workflow.binding.ValueChangeListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.melrano.mobile.feature.efs.loan.impl.presentation.wf2.loandateselect.field.SelectField;

public final class SpinnerBinder implements ValueChangeListener {

    public final SelectField fieldModel;
    public final ArrayList cardsList;
    public final LinkedHashMap itemsMap;
    public final WorkflowReferenceWidget dataSource;

    /**
     * Constructor of SpinnerBinder
     * @param fieldModel SelectField object which provides spinner to be populated
     */
    public SpinnerBinder(SelectField fieldModel,
                         ArrayList cards,
                         LinkedHashMap items,
                         WorkflowReferenceWidget dataSource) {
        this.fieldModel = fieldModel;
        this.cardsList = cards;
        this.itemsMap = items;
        this.dataSource = dataSource;
    }

    @Override
    public void onValueChanged(Object o, Object o2) {
        final Map oldCards = (Map) o;
        final Map newCards = (Map) o2;

        // A null new map leaves the spinner untouched, and the old map is never read.
        if (newCards != null) {
            WorkflowReferenceWidget presenter = dataSource;
            if (newCards.containsKey(presenter.valueState.key)) {

                fieldModel.adapter = new SelectItemsAdapter(fieldModel.spinner.getContext(),
                        cardsList,
                        itemsMap);
                fieldModel.spinner.setAdapter(fieldModel.adapter);
                String selected = (String) newCards.get(presenter.valueState.key);
                // indexOf returns -1 when the selected string is not in cardsList, and that -1 is
                // passed to setSelection unchanged.
                fieldModel.spinner.setSelection(cardsList.indexOf(selected));
            } else {
                fieldModel.adapter = new SelectItemsAdapter(fieldModel.spinner.getContext(),
                        cardsList,
                        itemsMap);
                String title = presenter.getFieldModel().getTitle();
                // A missing title becomes an empty placeholder text rather than null.
                fieldModel.spinner.setAdapter(new PlaceholderSpinnerAdapter(fieldModel.adapter, fieldModel.spinner.getContext(), title != null ? title : ""));
            }
        }
    }
}

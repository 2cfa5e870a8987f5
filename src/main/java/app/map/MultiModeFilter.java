/*
 * Item filter with two behaviours chosen by mode. Mode 0 treats the argument as the map fragment
 * and accepts while its map mode is BANK_OBJECT, ignoring the item. Any other mode treats the
 * argument as a regular-expression string and accepts a widget whose search value matches it in
 * full. If there is no search value, the widget's plain value is tested instead.
 */
package app.map;

import androidx.lifecycle.LiveData;

import app.filters.ItemFilter;
import lookup.LookUpWidgetContract;
import app.widgetcontracts.ValueWidgetContract;
import widget.WidgetBase;

import kotlin.text.Regex;

import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.DefaultBankObjectsMapFragment;

public final class MultiModeFilter implements ItemFilter {
    /**
     * 0 selects the map-mode check and any other value selects the regex check. The argument's
     * type must suit the mode or the casts throw.
     */
    public final int mode;
    public final Object argument;

    public MultiModeFilter(Object argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final boolean apply(Object item) {
        switch (this.mode) {
            case 0:
                DefaultBankObjectsMapFragment fragment = (DefaultBankObjectsMapFragment) this.argument;
                return ((LiveData) fragment.getViewModel().mapMode).getValue() == MapMode.BANK_OBJECT;
            default:
                // Matches the widget's value against the regular expression
                WidgetBase it = (WidgetBase) item;
                LookUpWidgetContract lookUpWidgetContract = it instanceof LookUpWidgetContract ? (LookUpWidgetContract) it : null;
                // A lookup widget's search value is tried first, and the plain value is used only
                // when it is null.
                Object searchValue = lookUpWidgetContract != null ? lookUpWidgetContract.getSearchValue() : null;
                if (searchValue == null) {
                    ValueWidgetContract valueHolder = it instanceof ValueWidgetContract ? (ValueWidgetContract) it : null;
                    searchValue = valueHolder != null ? valueHolder.getValue() : null;
                }
                // The pattern is compiled anew on every call.
                Regex regex = new Regex((String) this.argument);
                // A missing value becomes empty text, so a pattern of .* accepts it while \d+
                // rejects it.
                String obj = searchValue == null ? "" : searchValue.toString();
                if (obj == null) {
                    obj = "";
                }
                // matches requires the whole string to match: \d+ accepts "123" but rejects "12a".
                return regex.matches(obj);
        }
    }
}

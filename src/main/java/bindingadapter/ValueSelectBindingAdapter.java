package bindingadapter;

import ru.sber.nova.components.valueselect.DesignValueSelectBaseField;
import ru.sber.nova.core.utils.CharSequenceProvider;

/** Binding adapters of the value-select fields. */
public final class ValueSelectBindingAdapter {

    private ValueSelectBindingAdapter() {
    }

    /** Shows [description] as the field's value; null shows none. */
    public static void setDescription(String description, DesignValueSelectBaseField field) {
        field.setValueText(new CharSequenceProvider(description == null ? "" : description));
    }
}

package app.workflow.fields;

import clients.ClientsListResponse;

import observable.ValueChangeListener;

import ru.melrano.mobile.core.workflow2.widgets.sbol.impl.fieldset.fields.phone.PhoneField;

/**
 * Делегирующий потребитель событий изменения значений ({@link ValueChangeListener}).
 * Используется для перенаправления потока событий от исходного источника
 * к целевому обработчику (target).
 *
 * <p>В зависимости от значения {@code kind}, {@code target} интерпретируется
 * по-разному:
 * <ul>
 * <li>{@code kind = 0}: {@code target} — это {@link ValueChangeListener},
 * который будет вызван напрямую.</li>
 * <li>{@code kind = 1}: {@code target} — это {@link PhoneField} (поле телефона),
 * и событие используется для обновления состояния поля.</li>
 * <li>иначе: {@code target} — это {@link clients.SelectedProduct}, новое значение
 * передаётся полученному из него {@link ClientsListResponse}.</li>
 * </ul>
 */
public final class DelegatingConsumer implements ValueChangeListener {

    public final Object target;
    public final int kind;

    public DelegatingConsumer(Object target, int kind) {
        // The kind must match the runtime type of target. The pairing is not checked until an
        // event arrives.
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onValueChanged(Object keyObject, Object valueObject) {
        // Both casts throw ClassCastException unless key and value are strings or null.
        String key = (String) keyObject;
        String value = (String) valueObject;
        switch (this.kind) {
            case 0 -> {
                ValueChangeListener listener = (ValueChangeListener) this.target;
                listener.onValueChanged(key, value);
            }
            case 1 -> {
                PhoneField phone = (PhoneField) this.target;
                productselection.SelectedProduct selectedProduct = phone.selectedProduct;
                // A null value is formatted as an empty string before the product is updated.
                selectedProduct.update(phone.formatter.format(value == null ? "" : value));
            }
            default -> {
                // Any kind other than 0 or 1 lands here, so a mismatched target fails only as a
                // ClassCastException.
                clients.SelectedProduct store = (clients.SelectedProduct) this.target;
                ((ClientsListResponse) store.getResponse()).updateValue(value);
            }
        }
    }
}

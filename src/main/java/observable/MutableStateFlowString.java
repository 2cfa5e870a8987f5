package observable;

import kotlin.text.StringsKt;

/**
 * An observable value of type {@code T} (a form field's text, error, chosen item...); null until set
 * when made without one. Written in Java so that Kotlin callers see its value with the platform
 * nullability they use it with: some read it as set ({@code String}), others set and read null.
 */
public class MutableStateFlowString<T> extends ObservableValue<T> {

    public MutableStateFlowString() {
        this(null);
    }

    public MutableStateFlowString(T initialValue) {
        super(initialValue);
    }

    public boolean isNullOrBlank() {
        Object value = getValue();
        return value == null || StringsKt.isBlank(value.toString());
    }
}

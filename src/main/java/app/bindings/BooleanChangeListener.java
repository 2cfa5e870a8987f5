/*
 * Forwards changes of a boolean setting to the presenter's updateDisabledId for the widget this
 * listener was built with.
 */
package app.bindings;

import widgets.LookingWidget;

import observable.ChangeListener;

/**
 * Класс для обработки события изменения логической настройки
 */
public final class BooleanChangeListener implements ChangeListener {

    public final FieldLookupPresenter owner;
    public final LookingWidget setting;

    public BooleanChangeListener(FieldLookupPresenter presenter, LookingWidget type) {
        owner = presenter;
        setting = type;
    }

    @Override
    public void onChanged(Object oldValue, Object newValue) {
        // Both values are unboxed, so a null old or new value throws NullPointerException.
        boolean oldB = (Boolean) oldValue;
        boolean newB = (Boolean) newValue;
        // Equal values, such as true to true, are ignored.
        if (oldB != newB) {
            owner.updateDisabledId(setting, newB);
        }
    }
}

package ru.melrano.mobile.core.alert;

/**
 * Something an alert does when one of its buttons is pressed or it is dismissed. The sender is
 * the dialog that shows the alert.
 */
public interface IDispatchable {
    void dispatch(Object sender);

    /** A button click written as a lambda. */
    interface OnClick extends IDispatchable {
    }
}

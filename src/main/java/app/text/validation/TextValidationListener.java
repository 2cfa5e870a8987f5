/*
 * Reacts to value changes on a field by asking its ValidationHandler to revalidate. This happens
 * only when the new value is non-null, the field reports no error and it is not hidden. The old
 * value is ignored.
 */
package app.text.validation;

import fieldstate.ErrorSource;

import handler.ValidationHandler;

import kotlin.text.StringsKt;

import observable.ValueChangeListener;

import visibility.HideableWidget;

import widget.FieldWidget;

public final class TextValidationListener implements ValueChangeListener {

  public final FieldWidget textField;

  public final ValidationHandler validationHandler;

  public TextValidationListener(FieldWidget textField, ValidationHandler validationHandler) {
    this.textField = textField;
    this.validationHandler = validationHandler;
  }

  @Override
  public final void onValueChanged(Object oldValue, Object newValue) {
    if (newValue != null) {
      FieldWidget lookUpWidget = textField;
      // textField is cast to ErrorSource here and to HideableWidget below, so the FieldWidget
      // passed in must implement both. A blank error such as "  " counts like null and allows
      // revalidation, while an error of "x" blocks it.
      String error = ((ErrorSource) lookUpWidget).getError();
      if (error == null || StringsKt.isBlank(error)) {
        if (!((HideableWidget) lookUpWidget).isHidden()) {
          validationHandler.revalidate();
        }
      }
    }
  }
}

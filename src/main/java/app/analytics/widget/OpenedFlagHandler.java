/*
 * Shows one of two text labels on the view whenever an observed boolean value changes.
 * WidgetDataExtractor.extract reduces each old/new pair to a single flag. A true flag reads the
 * store's property keyed "true" and a false flag reads the one keyed "false". The property's
 * string value is then passed to view.showValue.
 */
package app.analytics.widget;

import widgetdata.WidgetDataExtractor;

import flagviews.FlagView;

import flagstore.FlagStore;

import binder.WidgetBinder;

import observable.ValueChangeListener;

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue;

public final class OpenedFlagHandler implements ValueChangeListener {

    public final FlagStore store;
    public final FlagView view;

    public OpenedFlagHandler(FlagStore store, FlagView view) {
        this.store = store;
        this.view = view;
    }

    @Override
    public void onChanged(Object oldValue, Object newValue) {
        // Both values are cast to Boolean first, so a change carrying any other type throws
        // ClassCastException before any label is looked up.
        boolean opened = WidgetDataExtractor.extract(
                (Boolean) oldValue, "<unused var>", "opened", (Boolean) newValue);
        if (opened) {
            // The store is cast to WidgetBinder through Object, so at run time it must also be a
            // WidgetBinder or this line throws ClassCastException.
            PropertyValue openedProperty = (PropertyValue) ((WidgetBinder) (Object) store).getProperties().get("true");
            // A missing property or a null string value leaves the view as it was; nothing is
            // cleared or replaced.
            if (openedProperty != null) {
                String label = openedProperty.getStrValue();
                if (label != null) {
                    view.showValue(label);
                }
            }
        } else {
            PropertyValue closedProperty = (PropertyValue) ((WidgetBinder) (Object) store).getProperties().get("false");
            if (closedProperty != null) {
                String label2 = closedProperty.getStrValue();
                if (label2 != null) {
                    view.showValue(label2);
                }
            }
        }
    }
}

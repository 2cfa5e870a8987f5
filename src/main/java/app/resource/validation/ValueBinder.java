/*
 * Listener that applies a new string value to a widget view, with behavior chosen by mode. Mode 0
 * treats the value as a visibility flag for an invertible lookup widget. Every other mode maps the
 * value to display text through the widget's value properties and falls back to a "default" entry.
 * The old value is never used.
 */
package app.resource.validation;

import observable.ValueChangeListener;

import java.util.LinkedHashMap;

import mapping.MappedWidgetSettings;

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue;

import textdisplay.TextDisplay;

import visibility.VisibilityView;

import widgets.WidgetView;

import workflowcore.WidgetSettings;

public final class ValueBinder implements ValueChangeListener {
    public final WidgetView view;
    public final WidgetSettings settings;
    public final int mode;

    public ValueBinder(WidgetSettings settings, WidgetView view, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.view = view;
    }

    @Override
    public final void onValueChanged(Object oldValue, Object newValue) {
        int mode = this.mode;
        String old = (String) oldValue;
        String new_val = (String) newValue;
        switch(mode) {
            case 0 -> {
                // Mode 0 requires a VisibilityView and InvertibleLookupWidget settings; any other
                // types make these casts throw ClassCastException.
                VisibilityView visibilityView = (VisibilityView) this.view;
                InvertibleLookupWidget widget = (InvertibleLookupWidget) this.settings;
                // parseBoolean returns true only for "true" in any letter case, so null or other
                // text means hidden before inversion; with inversion on, "true" hides and "false"
                // shows.
                boolean visible = Boolean.parseBoolean(new_val);
                // The widget may invert the meaning of the incoming flag
                if (widget.inverted) {
                    visible = !visible;
                }
                if (visible) {
                    visibilityView.show();
                } else {
                    visibilityView.hide();
                }
            }
            default -> {
                WidgetSettings widgetSettings = this.settings;
                // A null new value leaves the view untouched.
                if (new_val != null) {
                    // Example: with an entry "A" whose string is "Alpha", the value "A" shows
                    // "Alpha"; an unknown value, or an entry without a string, falls back to
                    // "default", and if that is missing too the view keeps its current text.
                    LinkedHashMap valueProperties = ((MappedWidgetSettings)widgetSettings).valueProperties;
                    PropertyValue property = (PropertyValue)valueProperties.get(new_val);
                    TextDisplay textDisplay = (TextDisplay)this.view;
                    if (property != null) {
                        String text = property.getStrValue();
                        if (text != null) {
                            textDisplay.showText(text);
                            return;
                        }
                    }

                    property = (PropertyValue)valueProperties.get("default");
                    if (property != null) {
                        String defaultText = property.getStrValue();
                        if (defaultText != null) {
                            textDisplay.showText(defaultText);
                            return;
                        }
                    }
                }
            }
        }
    }
}

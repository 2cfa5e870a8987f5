/*
 * Base for factories that build a Widget from a toolbar listener, a base URL, additional widget
 * data and a list of nested widgets. Each subclass supplies create.
 */
package app.widget2;

import app.widget.response.TipsSearchToolbarListener;

import app.widget.AdditionalWidgetData;
import app.widget.Widget;
import app.widget.WidgetProperties;

import java.util.List;

/**
 * Factory for creating {@link Widget} instances.
 */
public abstract class WidgetFactory<W extends Widget<? extends WidgetProperties>> {

    public abstract Widget create(final TipsSearchToolbarListener listener, final String baseUrl, final AdditionalWidgetData additionalWidgetData, final List nestedWidgets);
}

/*
 * Picks a view factory from the kind number fixed at construction. Kind 0 gives a summary factory,
 * 1 a text formatter and 2 a shared content factory. Any other value, negative ones included,
 * gives the fallback factory, and each call to create returns a new instance.
 */
package provider;

import textformat.TextFormatter;

import androidx.annotation.NonNull;

import widgetmodel.WidgetProviderContract;
import viewfactory.ViewFactory;

public final class ContentFactory implements WidgetProviderContract {
    public final int kind;

    public ContentFactory(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public ViewFactory create() {
        switch (kind) {
            case 0:
                return new summary.SummaryViewFactory();
            case 1:
                return new TextFormatter();
            case 2:
                return new shared.ContentViewFactory();
            default:
                return new fallback.FallbackViewFactory();
        }
    }
}

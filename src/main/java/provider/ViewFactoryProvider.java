/*
 * Returns a new view factory for the kind set at construction. Kind 0 gives a title-value view
 * holder, 1 a detail factory and 2 a shared provider factory, and any other value gives the
 * default factory. Kinds 0 and 1 name the same widget families as in FilterPairFactory.
 */
package provider;

import app.titlevalue.TitleValueViewHolder;

import androidx.annotation.NonNull;

import widgetmodel.WidgetProviderContract;
import viewfactory.ViewFactory;

public final class ViewFactoryProvider implements WidgetProviderContract {
    public final int kind;

    public ViewFactoryProvider(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public ViewFactory create() {
        switch (kind) {
            case 0:
                return new TitleValueViewHolder();
            case 1:
                return new detail.DetailViewFactory();
            case 2:
                return new shared.ProviderViewFactory();
            default:
                return new defaults.DefaultViewFactory();
        }
    }
}

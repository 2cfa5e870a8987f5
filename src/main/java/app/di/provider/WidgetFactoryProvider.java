/*
 * Returns a new view factory chosen by kind on every call: 0 gives AccountViewFactory, 1 gives
 * ChipsViewFactory, and any other value gives PatViewFactory.
 */
package app.di.provider;

import accountview.AccountViewFactory;

import chips.ChipsViewFactory;

import pat.PatViewFactory;

import viewfactory.ViewFactory;

import widgetui.WidgetProviderContract;

public final class WidgetFactoryProvider implements WidgetProviderContract {
    public final int kind;

    public WidgetFactoryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final ViewFactory createViewFactory() {
        switch (kind) {
            case 0:
                return new AccountViewFactory();
            case 1:
                return new ChipsViewFactory();
            default:
                return new PatViewFactory();
        }
    }
}

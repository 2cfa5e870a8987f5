/*
 * Supplies a new WidgetStateView.Factory as the view factory on each createViewFactory() call.
 */
package provider.factory;

import widgetcontract.WidgetProviderContract;

import widgetstate.WidgetStateView;

import viewfactory.ViewFactory;

public final class WidgetStateProvider implements WidgetProviderContract<WidgetStateView.Factory> {
    @Override // widgetcontract.WidgetProviderContract
    public ViewFactory createViewFactory() {
        return new WidgetStateView.Factory();
    }
}

/*
 * Widget provider that returns a new ButtonHolder on every create call. No instance is cached or
 * reused.
 */
package app.di4;

import workflow.button.ButtonHolder;

import viewfactory.ViewFactory;

import widgetmodel.WidgetProviderContract;

public final class WidgetFactory implements WidgetProviderContract<ButtonHolder> {
    @Override // widgets.WidgetProviderContract
    public final ViewFactory create() {
        return new ButtonHolder();
    }
}

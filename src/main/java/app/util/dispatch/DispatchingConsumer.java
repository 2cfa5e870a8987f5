/*
 * A value-change listener that forwards a new string value to a binder, with mode deciding how the
 * stored argument is used. The key is ignored.
 */
package app.util.dispatch;

import dictionary.DictionaryItem;

import lookupresult.LookupRequest;

import storeprovider.InternalStoreProvider;

import observable.ValueChangeListener;

import binder.WidgetBinder;

import widgetpayload.WidgetPayload;

public final class DispatchingConsumer implements ValueChangeListener {
    public final WidgetPayload argument;
    public final int mode;
    public final WidgetBinder target;

    public DispatchingConsumer(WidgetBinder target, WidgetPayload argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object key, Object newValue) {
        String value = (String) newValue;
        switch (this.mode) {
            // Mode 0 drops null values; otherwise it stores the value as a lookup result for the
            // LookupRequest argument.
            case 0:
                if (value != null) {
                    ((LookupBinder) this.target).storeLookupResult(value, (LookupRequest) this.argument);
                    break;
                }
                break;
            // Every other mode applies the DictionaryItem argument with the value, even when the
            // value is null.
            default:
                ((InternalStoreProvider) (Object) this.target).applyDictionaryItem((DictionaryItem) this.argument, value);
                break;
        }
    }
}

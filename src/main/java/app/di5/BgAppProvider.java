package app.di5;

import accessibility.AccessibilityHelper;

import accessibilityapi.AccessibilityApi;
import dagger.internal.Provider;

/**
 * Asks source on every get() without caching, and passes the helper through BB.a.h first.
 */
public final class BgAppProvider implements Provider<AccessibilityHelper> {
    public final AccessibilityApi source;

    public BgAppProvider(AccessibilityApi source) {
        this.source = source;
    }

    @Override
    public final AccessibilityHelper get() {
        AccessibilityHelper obj = this.source.getAccessibilityHelper();
        BB.a.h(obj);
        return obj;
    }
}

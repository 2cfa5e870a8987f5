package app.di5;

import accessibility.AccessibilityHelper;

import accessibilityapi.AccessibilityApi;
import dagger.internal.Provider;

/**
 * Asks source on every get() without caching, and passes the helper through dagger.internal.Preconditions.checkNotNullFromProvides first.
 */
public final class BgAppProvider implements Provider<AccessibilityHelper> {
    public final AccessibilityApi source;

    public BgAppProvider(AccessibilityApi source) {
        this.source = source;
    }

    @Override
    public final AccessibilityHelper get() {
        AccessibilityHelper obj = this.source.getAccessibilityHelper();
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}

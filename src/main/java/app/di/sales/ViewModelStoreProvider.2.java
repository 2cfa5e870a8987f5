package app.di.sales;

import inject.Provider;

import androidx.lifecycle.t0;

public final class ViewModelStoreProvider implements Provider<t0> {

    public static final class ViewModelStoreHolder {
        public static final ViewModelStoreProvider INSTANCE = new ViewModelStoreProvider();
    }

    /**
     * Each call returns a new t0 instance, never a shared one.
     */
    @Override
    public final t0 get() {
        return new t0();
    }
}

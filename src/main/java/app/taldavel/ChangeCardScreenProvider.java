/*
 * Creates a fresh changecardscreens.ChangeCardScreen as a ScreenModel on each get() call, and
 * SingletonHolder holds the one shared provider.
 */
package app.taldavel;

import providers.ValueFactory;

public final class ChangeCardScreenProvider implements ValueFactory<screenmodels.ScreenModel> {
    @Override
    public final screenmodels.ScreenModel get() {
        return new changecardscreens.ChangeCardScreen();
    }

    public static final class SingletonHolder {
        public static final ChangeCardScreenProvider INSTANCE = new ChangeCardScreenProvider();
    }
}

/*
 * Supplies a new changecardscreens.ChangeCardAltScreen as a ScreenModel on each get() call, and
 * SingletonHolder keeps one shared provider instance.
 */
package app.taldavel;

import providers.ValueFactory;

public final class ChangeCardAltScreenProvider implements ValueFactory<screenmodels.ScreenModel> {
    @Override
    public final screenmodels.ScreenModel get() {
        return new changecardscreens.ChangeCardAltScreen();
    }

    public static final class SingletonHolder {
        public static final ChangeCardAltScreenProvider INSTANCE = new ChangeCardAltScreenProvider();
    }
}

package selfemployed.menu.di;

import app.placeholders.first.WidgetContextParser;
import dagger.internal.Factory;

public final class ModelFactory implements Factory<WidgetContextParser> {

    @Override // Factory
    public final WidgetContextParser get() {
        return WidgetContextParser.INSTANCE;
    }

    /**
     * One shared factory instance; get() returns the one WidgetContextParser object.
     */
    public static final class Holder {

        public static final ModelFactory instance = new ModelFactory();
    }
}

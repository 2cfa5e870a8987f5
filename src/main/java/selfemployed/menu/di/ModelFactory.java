package selfemployed.menu.di;

import app.placeholders.first.WidgetContextParser;

public final class ModelFactory implements Cq.d_2<WidgetContextParser> {

    @Override // Cq.d_2
    public final WidgetContextParser get() {
        return new WidgetContextParser();
    }

    /**
     * One shared factory instance; each get() still returns a new WidgetContextParser.
     */
    public static final class Holder {

        public static final ModelFactory instance = new ModelFactory();
    }
}

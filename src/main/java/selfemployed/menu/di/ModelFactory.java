package selfemployed.menu.di;

import app.placeholders.first.WidgetContextParser;

public final class ModelFactory implements Cq.d_2<WidgetContextParser> {

    @Override // Cq.d_2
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

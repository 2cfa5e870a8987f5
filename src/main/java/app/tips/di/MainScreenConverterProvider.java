/*
 * Returns a new MainScreenConverter on each get call. The nested SingletonHolder keeps one shared
 * instance of this factory, which the builder passes to CachingProviders.of.
 */
package app.tips.di;

import converters.MainScreenConverter;
import dependency.ObjectFactory;

public final class MainScreenConverterProvider implements ObjectFactory<MainScreenConverter> {

    public static final class SingletonHolder {
        public static final MainScreenConverterProvider INSTANCE = new MainScreenConverterProvider();
    }

    @Override
    public MainScreenConverter get() {
        return new MainScreenConverter();
    }
}

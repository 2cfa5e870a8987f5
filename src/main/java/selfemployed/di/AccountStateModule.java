/*
 * Dagger factory returning a new KeyValuePairConverter on each get(); SelfEmployedNorvizoComponent
 * wraps its shared singleton in DoubleCheck to keep one.
 */
package selfemployed.di;

import app.convert.KeyValuePairConverter;

import app.convert.ValueConverter;
import dagger.internal.Factory;

public final class AccountStateModule implements Factory<ValueConverter> {
    @Override
    public ValueConverter get() {
        return new KeyValuePairConverter();
    }

    public static final class SingletonHolder {
        public static final AccountStateModule instance = new AccountStateModule();
    }
}

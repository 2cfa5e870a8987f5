/*
 * Hands out a new CurrencyToBalanceConverter per get() call; the factory keeps no state, so its
 * holder INSTANCE can be reused freely.
 */
package app.di2;

import balance.CurrencyToBalanceConverter;
import factory.InstanceFactory;

public final class BlockFactory implements InstanceFactory<CurrencyToBalanceConverter> {

    @Override
    public final CurrencyToBalanceConverter get() {
        return new CurrencyToBalanceConverter();
    }

    public static final class InstanceHolder {
        public static final BlockFactory INSTANCE = new BlockFactory();
    }

}

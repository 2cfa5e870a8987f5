/*
 * Factory for Flags, shared as one instance in SingletonHolder. Every get constructs a fresh
 * Flags, so sharing the factory never shares Flags objects.
 */
package app.penalties;

import internal.Factory;

import app.feature.card.Flags;

public final class PenaltyHelperFactory implements Factory<Flags> {

    public static final class SingletonHolder {
        public static final PenaltyHelperFactory INSTANCE = new PenaltyHelperFactory();
    }

    @Override
    public final Flags get() {
        return new Flags();
    }
}

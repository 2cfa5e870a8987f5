/*
 * Creates ParamMapValidation objects. The factory itself is one shared instance in
 * SingletonHolder, yet each get returns a newly built ParamMapValidation.
 */
package app.penalties;

import internal.Factory;

import app.validation2.ParamMapValidation;

public final class PenaltyStoreFactory implements Factory<ParamMapValidation> {

    public static final class SingletonHolder {
        public static final PenaltyStoreFactory INSTANCE = new PenaltyStoreFactory();
    }

    @Override
    public final ParamMapValidation get() {
        return new ParamMapValidation();
    }
}

/*
 * Adapts ValidatorDependencies to a Dagger Provider so that Validator can be injected.
 */
package app.di5;

import validation.Validator;

import validationdeps.ValidatorDependencies;
import dagger.internal.Provider;

/**
 * Reads the validator from source on each get(), passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class ValidatorProvider implements Provider<Validator> {
    public final ValidatorDependencies source;

    public ValidatorProvider(ValidatorDependencies source) {
        this.source = source;
    }

    @Override
    public final Validator get() {
        Validator obj = this.source.getValidator();
        // A null validator throws NullPointerException here, so callers never see null.
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}

/*
 * A Dagger factory whose get creates a new JacksonJsonValidator each time. InstanceHolder holds
 * the single shared factory.
 */
package app.efs.di;

import app.json.JacksonJsonValidator;
import app.json.JsonValidator;
import dagger.internal.Factory;

public final class FeatureProvider
implements Factory<JsonValidator> {

    @Override
    public final JsonValidator get() {
        return new JacksonJsonValidator();
    }

    public static final class InstanceHolder {
        public static final FeatureProvider instance = new FeatureProvider();
    }
}

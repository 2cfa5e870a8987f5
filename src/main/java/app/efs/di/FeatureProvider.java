package app.efs.di;

import app.json.JacksonJsonValidator;
import app.json.JsonValidator;

/**
 * Stateless: every get builds a new JacksonJsonValidator. Share the provider through
 * InstanceHolder.
 */
public final class FeatureProvider
implements Cq.d_2<JsonValidator> {

    @Override
    public final JsonValidator get() {
        return new JacksonJsonValidator();
    }

    public static final class InstanceHolder {
        public static final FeatureProvider instance = new FeatureProvider();
    }
}

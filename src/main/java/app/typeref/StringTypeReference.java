/*
 * A validation set bound to String, which reports String.class as its value class.
 */
package app.typeref;

import validation.AbstractValidationSet;

public final class StringTypeReference extends
        AbstractValidationSet<String> {

    @Override
    public final Class<String> getValueClass() {
        return String.class;
    }
}

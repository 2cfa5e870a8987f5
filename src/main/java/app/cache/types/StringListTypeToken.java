/*
 * Validation set over List<String>; getType() throws UnsupportedOperationException rather than
 * returning a class.
 */
package app.cache.types;

import validation.AbstractValidationSet;

import java.util.List;

public final class StringListTypeToken extends AbstractValidationSet<List<String>> {

    @Override
    public final Class<List<String>> getType() {
        throw new UnsupportedOperationException();
    }
}

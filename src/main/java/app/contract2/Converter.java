/*
 * Converts a RawValue into a ConvertedValue through a single method.
 */
package app.contract2;

import values.ConvertedValue;

import rawvalues.RawValue;

public interface Converter {

    ConvertedValue convert(RawValue rawValue);
}

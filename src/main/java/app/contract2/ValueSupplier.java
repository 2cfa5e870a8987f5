/*
 * Supplies a ValueData through a single no-argument method.
 */
package app.contract2;

import values.ValueData;

public interface ValueSupplier {

    ValueData supply();
}

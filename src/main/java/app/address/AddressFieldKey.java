/*
 * Common contract for the address field enums: each constant hands out its string key through
 * getKey.
 */
package app.address;

public interface AddressFieldKey {
    String getKey();
}

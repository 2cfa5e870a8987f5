/*
 * Enumerates the street-level address fields, each carrying a fixed string key; getKey hands that
 * key to code typed against AddressFieldKey rather than this enum.
 */
package app.address;

public enum AddressStreetField implements AddressFieldKey {

    STREET_NAME("CoreAddress:streetName"),
    STREET_TYPE_CODE("CoreAddress:streetTypeCode"),
    STREET_TYPE_SHORT("CoreAddress:streetShortType"),
    STREET_QUALAVEL_ID("CoreAddress:streetKLADRid"),
    STREET_POST_CODE("CoreAddress:streetPostalCode"),
    STREET_FULL("CoreAddress:streetFull");

    public final String key;

    AddressStreetField(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}

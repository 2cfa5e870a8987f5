/*
 * Enumerates the house-level address fields and binds each constant to a fixed string key. getKey
 * returns that key to code that works through AddressFieldKey.
 */
package app.address;

public enum AddressHouseField implements AddressFieldKey {

    HOUSE_NUMBER("CoreAddress:houseNumber"),
    HOUSE_CORPUS("CoreAddress:houseCorpus"),
    HOUSE_BUILDING("CoreAddress:houseBuilding"),
    HOUSE_POST_CODE("CoreAddress:housePostalCode"),
    HOUSE_FULL("CoreAddress:houseFull");

    public final String key;

    AddressHouseField(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}

/*
 * Enumerates the region, district, city and settlement address fields, each bound to a fixed
 * string key that getKey returns through AddressFieldKey. Every key here starts with
 * "CoreAddress:", as the house and street keys do, so the prefix alone can't tell which enum a key
 * came from.
 */
package app.address;

public enum AddressRegionField implements AddressFieldKey {

    REGION_NAME("CoreAddress:regionName"),
    REGION_CODE("CoreAddress:regionCode"),
    REGION_TYPE_SHORT("CoreAddress:regionShortType"),
    DISTRICT_NAME("CoreAddress:districtName"),
    DISTRICT_TYPE_CODE("CoreAddress:districtTypeCode"),
    DISTRICT_TYPE_SHORT("CoreAddress:districtShortType"),
    CITY_NAME("CoreAddress:cityName"),
    CITY_TYPE_CODE("CoreAddress:cityTypeCode"),
    CITY_TYPE_SHORT("CoreAddress:cityShortType"),
    CITY_QUALAVEL_ID("CoreAddress:cityKLADRid"),
    CITY_POST_CODE("CoreAddress:cityPostalCode"),
    SETTLEMENT_NAME("CoreAddress:settlementName"),
    SETTLEMENT_TYPE_CODE("CoreAddress:settlementTypeCode"),
    SETTLEMENT_TYPE_SHORT("CoreAddress:settlementShortType"),
    SETTLEMENT_QUALAVEL_ID("CoreAddress:settlementKLADRid"),
    SETTLEMENT_POST_CODE("CoreAddress:settlementPostalCode"),
    CITY_SETTLEMENT("CoreAddress:citySettlement");

    /**
     * Public and final, so callers may read key directly; for every constant it holds the same
     * value that getKey returns.
     */
    public final String key;

    AddressRegionField(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}

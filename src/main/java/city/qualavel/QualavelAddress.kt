/*
 * Common fields exposed by both house and street address records.
 */
package city.qualavel

interface QualavelAddress {
    val qualavelId: String?
    val okato: String?
    val postalCode: String?
}

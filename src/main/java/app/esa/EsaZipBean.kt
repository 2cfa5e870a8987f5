/*
 * Groups four strings into one immutable value with generated equality.
 */
package app.esa

data class EsaZipBean(
    val mguid: String,
    val externalToken: String,
    val sdkData: String,
    val sdkKav: String
)

/*
 * Closed set of service identifiers: GIBDD and Evacuation are singletons without a code, and the
 * other variants each carry a code string.
 */
package app.service.content

internal sealed class ServiceCode {
    data class Telecom(val codeService: String) : ServiceCode()

    data class DataMeters(val codeService: String) : ServiceCode()

    data object GIBDD : ServiceCode()

    data class Payment(val codeService: String) : ServiceCode()

    data object Evacuation : ServiceCode()
}

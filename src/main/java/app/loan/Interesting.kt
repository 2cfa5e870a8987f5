/*
 * Pairs icon, style and text with an optional Action and analytics data.
 */
package app.loan

data class Interesting(
    val icon: String, val style: String, val text: String, val action: Action?, val eventForAnalytic: String?, val paramsForAnalytic: Map<String, String>?,
)

/*
 * Holds an action type with optional value, name, update flag and analytics data.
 */
package app.loan

data class ReferenceAction(
    val type: String,
    val value: String?,
    val name: String?,
    val screenNeedsUpdate: Boolean?,
    val eventForAnalytic: String,
    val paramsForAnalytic: Map<String, String>?

)

/*
 * Immutable description of one offer: id, icon, optional texts and a disabled flag.
 */
package offers

import icons.Icon

data class Offer(
    val id: String,
    val icon: Icon,
    val title: String?,
    val description: String?,
    val disabled: Boolean
)

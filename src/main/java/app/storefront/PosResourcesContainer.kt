/*
 * Wraps a map of animation items keyed by string.
 */
package app.storefront

data class PosResourcesContainer(
    val animations: Map<String, PosAnimationItem>
)

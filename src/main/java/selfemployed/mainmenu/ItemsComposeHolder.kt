/*
 * Keeps one ComposableLambda, built once with this object, wrapping ItemsListContent.
 */
package selfemployed.mainmenu

import lambdas.ComposableLambda

internal object ItemsComposeHolder {
    val itemsListContent = ComposableLambda(false, -806447202, ItemsListContent)
}

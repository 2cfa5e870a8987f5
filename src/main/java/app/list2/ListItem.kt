/*
 * Sealed root of the list rows, so every implementation must share this package and module.
 */
package app.list2

sealed interface ListItem

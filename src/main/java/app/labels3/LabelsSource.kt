/*
 * Declares read-only text properties for an implementation to supply, each a non-null String.
 */
package app.labels3

interface LabelsSource {
    val title: String

    val subtitle: String

    val description: String

    val hint: String
}

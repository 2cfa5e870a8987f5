/*
 * Keeps one NavigationModel in a read-only property set at construction.
 */
package analytics2

import navigation.NavigationModel

class NavigationHolder(val navigationModel: NavigationModel) {
}

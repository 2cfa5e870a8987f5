/*
 * Name the places a transition can start from, as a closed and Serializable set. Each place
 * supplies a label string. Fixed places are data objects with constant labels. CustomSource covers
 * an empty source, an absent source, or a named one.
 */
package app.navigation4

import java.io.Serializable

sealed class TransitionSource : Serializable {
    /**
     * Each subtype computes its label in a getter, not as a stored field.
     */
    abstract val label: String

    data object FromAutoSubscription : TransitionSource() {
        override val label: String get() = "autoSubscription"
    }
    data object FromCatalogGovernment : TransitionSource() {
        override val label: String get() = "Catalog - government"
    }
    data object FromGovernmentShort : TransitionSource() {
        override val label: String get() = "governmentshort"
    }
    data object FromTransportShort : TransitionSource() {
        override val label: String get() = "transportshort"
    }
    data object FromMyOperations : TransitionSource() {
        override val label: String get() = "my operations"
    }
    data object FromPersonalProfile : TransitionSource() {
        override val label: String get() = "personalProfile"
    }
    data object FromSmartSearch : TransitionSource() {
        override val label: String get() = "search"
    }

    data object Other : TransitionSource() {
        override val label: String get() = "other"
    }

    sealed class CustomSource : TransitionSource() {

        data object Empty : CustomSource() {
            override val label: String get() = "empty"
        }
        data object Absent : CustomSource() {
            override val label: String get() = "absent"
        }

        /**
         * The label is sourceName as given. So WithSource("other") has the same label as Other,
         * yet it is not equal to Other.
         */
        data class WithSource(val sourceName: String) : CustomSource() {
            override val label: String get() = sourceName
        }
    }
}

package state

/**
 * A composition's mutable state under the name the select sheet's clear action takes it by (the
 * compiled sheet content hands it a [androidx.compose.runtime.MutableState]).
 */
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>

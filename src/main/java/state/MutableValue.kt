package state

/**
 * A composition's mutable state under the name the select sheet's clear action takes it by (the
 * compiled sheet content hands it a [runtime.MutableState]).
 */
typealias MutableValue<T> = runtime.MutableState<T>

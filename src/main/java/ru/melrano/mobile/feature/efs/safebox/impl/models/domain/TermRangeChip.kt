package ru.melrano.mobile.feature.efs.safebox.impl.models.domain

/** A chip of the safe box filters' term range: a fixed term of [id] days, or, without an id, a term the client picks by dates. */
data class TermRangeChip(val id: Int?)

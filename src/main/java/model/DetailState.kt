package model

import kotlinx.collections.immutable.ImmutableList

/** What a details screen shows: a message with its items, or a result with notes and a footer. */
sealed interface DetailState {

    data class Details(
        val message: String,
        val title: String,
        val items: ImmutableList<DetailItem>,
    ) : DetailState

    data class Result(
        val title: String,
        val items: ImmutableList<DetailItem>,
        val note: String,
        val footer: String,
        val caption: String,
    ) : DetailState
}

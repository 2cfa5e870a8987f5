package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root.v2

/** What the "My income" V2 screen hands its activity: a receipt tapped (Click) or held (LongClick). */
sealed class Event {

    /** One receipt row: the receipt's id, its amount (the row's title) and what it was for. */
    data class ItemData(val itemId: String, val title: String, val description: String)

    sealed class AddAccountOrCardToShowcase : Event() {
        data class Click(val data: ItemData) : AddAccountOrCardToShowcase()
        data class LongClick(val data: ItemData) : AddAccountOrCardToShowcase()
    }
}

package model

/** What a list screen shows; [Item] is one of its rows. */
sealed interface ScreenModel {

    /**
     * A row: its title, an optional subtitle, a description (hidden when empty), the address of its
     * icon (the fallback icon shows when it is empty) and the test tag set on its texts.
     */
    data class Item(
        val title: String,
        val subtitle: String?,
        val description: String,
        val iconUrl: String,
        val testTag: String?,
    ) : ScreenModel
}

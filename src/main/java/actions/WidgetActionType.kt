package actions

/** What a widget action leads to: a screen of the app, a product's details, or a search. */
enum class WidgetActionType {
    SCREEN,
    PRODUCT,
    FIND,
}

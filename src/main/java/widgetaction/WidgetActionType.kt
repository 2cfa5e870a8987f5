package widgetaction

/** What a widget's click leads to: a screen of the app, a product, or a search. */
enum class WidgetActionType {
    SCREEN,
    PRODUCT,
    FIND,
}

package screens

/** The kinds of screens the app's lists open. */
enum class ScreenType {
    STOREFRONT,
}

// Stand-in for navicon.NavigationIcon, the design system's navigation bar icons (served only as an AAR): which
// icon leads a navigation bar, each with the description that accessibility reads.
package navicon

enum class NavigationIcon(val contentDescription: String) {
    BACK("Назад"),
    CLOSE("Закрыть"),
    NONE(""),
}

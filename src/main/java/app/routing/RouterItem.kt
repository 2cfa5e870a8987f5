package app.routing

import navigation.Router
import routeitems.RouterItemModel

/** A list item that shows [model] and navigates through [router]. */
class RouterItem(val model: RouterItemModel, val router: Router)

/*
 * Maps each model to a one-element list holding a RouterItem built with the shared router.
 */
package app.routing

import mapping.ItemMapper
import navigation.Router
import routeitems.RouterItemModel

class RouterItemMapper(
  val router: Router
) : ItemMapper<RouterItem, RouterItemModel> {
  override fun map(model: RouterItemModel): List<RouterItem> = mutableListOf(RouterItem(model, router))
}

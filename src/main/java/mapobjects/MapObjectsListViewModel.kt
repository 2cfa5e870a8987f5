package mapobjects

/** Stand-in for the view model of the non-clients' map object list, a feature the first commit doesn't hold: it keeps the events it is given. Created by nothing in this build. */
class MapObjectsListViewModel {
    val events = ArrayList<MapObjectsListEvent>()

    fun handleListEvent(event: MapObjectsListEvent) {
        events.add(event)
    }
}

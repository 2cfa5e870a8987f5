package mapobjects

/** Stand-in for the view model of the non-clients' map object screen, a feature the first commit doesn't hold: it keeps the events it is given. Created by nothing in this build. */
class MapObjectViewModel {
    val events = ArrayList<MapObjectEvent>()

    fun handleEvent(event: MapObjectEvent) {
        events.add(event)
    }
}

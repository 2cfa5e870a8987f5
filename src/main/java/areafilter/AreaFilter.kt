package areafilter

import geo.GeoBox
import ru.melrano.mobile.core.maps.objects.MapObject

/** Sorts the map's objects by whether they lie in an area (the safe box map keeps those near the screen). */
object AreaFilter {

    /** The objects split by [area]: [Result.matched] lie in it, in their order. */
    class Result(val matched: List<MapObject<*>>, val rest: List<MapObject<*>>)

    fun filter(objects: List<MapObject<*>>, area: GeoBox): Result {
        val (matched, rest) = objects.partition { area.contains(it.position) }
        return Result(matched, rest)
    }
}

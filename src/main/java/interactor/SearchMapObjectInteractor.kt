package interactor

import geo.ParcelableGeoPoint
import io.reactivex.Single
import ru.melrano.mobile.core.maps.objects.MapObject

/** Finds the places of the map whose address matches what the user typed, near [searchState] where given. */
interface SearchMapObjectInteractor {
    fun searchMapObjects(address: String, searchState: ParcelableGeoPoint?): Single<List<MapObject<*>>>
}

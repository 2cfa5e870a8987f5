/*
 * Runs address searches through the interactor and publishes the found map objects, a progress
 * flag and the chosen address as LiveData. Each search replaces the previous one, since its
 * observer is disposed before the next request is built.
 */
package elrivex.search.list

import androidx.lifecycle.MutableLiveData
import geo.ParcelableGeoPoint
import interactor.SearchMapObjectInteractor
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import ru.melrano.mobile.core.bankobject.beans.local.AddressObject
import ru.melrano.mobile.core.maps.objects.MapObject
import rx.RxSchedulers
import blocks.BlockViewModel

internal class ElriVexSearchViewModel(

    private val rxSchedulers: RxSchedulers,
    private val searchMapObjectInteractor: SearchMapObjectInteractor

) : BlockViewModel() {

    public val searchInProgress: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // экземпляр создаётся, но нигде не сохраняется
        MutableLiveData<Any>()
    }

    public val mapObjects: MutableLiveData<List<MapObject<*>>> = MutableLiveData()
    internal val selectedAddress: MutableLiveData<AddressObject> = MutableLiveData()
    internal var searchState: ParcelableGeoPoint? = null
    /** The observer of the latest search; a new search disposes it, so a late older result is dropped. */
    private var searchObserver: ConsumerSingleObserver<List<MapObject<*>>>? = null

    override fun getSearchRequestId() = 67

    /**
     * An empty query does nothing and leaves the running search and current results as they are. A
     * blank one such as " " is still sent.
     */
    internal fun search(searchAddress: String) {
        if (searchAddress.isNotEmpty()) {
            // Disposing the old observer runs its doFinally step, so the progress flag drops to
            // false before the new subscription sets it to true again.
            searchObserver?.dispose()
            val source = searchMapObjectInteractor
                .searchMapObjects(searchAddress, searchState)
                .observeOn(rxSchedulers.background())
            // показываем прогресс на время поиска
            val request = SingleDoFinally(
                SingleDoOnSubscribe(source, { searchInProgress.setValue(true) }),
                { searchInProgress.setValue(false) }
            )
            val observer = ConsumerSingleObserver<List<MapObject<*>>>({ mapObjects.setValue(it) }, Functions.ON_ERROR_MISSING)
            searchObserver = observer
            request.subscribe(observer)
            // The observer is kept in two places: in searchObserver so the next search can replace
            // it, and in the base class's disposables.
            disposables.add(observer)
        }
    }
}

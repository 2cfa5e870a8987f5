package initialdata

import featureapi.ParcelableScope
import io.reactivex.Completable

/** The feature that loads the client's initial data when the app starts. */
interface InitialDataFeatureApi : ParcelableScope {
    fun initialDataRepository(): InitialDataRepository
}

/** Loads the client's initial data. */
interface InitialDataRepository {
    fun load(): Completable
}

package selreno

import app.refresh.RefreshMode
import io.reactivex.Completable
import io.reactivex.Observable

/** The client's product list manager, handed to the payment feature with its dependencies. */
interface SelreNoManager {

    /** The client's products of [productClass]. */
    fun <T> getProducts(productClass: Class<T>): List<T>

    /** The class of each kind of product that a load has refreshed, as each load ends. */
    fun observeProducts(): Observable<Class<*>>

    /** A load of the products in [mode]; nothing runs until it is executed. */
    fun load(mode: RefreshMode): Load

    /** [load], under the name the payment account loading calls. */
    fun forSource(mode: RefreshMode): Load = load(mode)

    fun interface Load {
        /** Runs the load; without [force], a load that already ran is not repeated. */
        fun execute(force: Boolean): Completable

        /** Runs the load and returns once it has ended (throws what it failed with). */
        fun load(force: Boolean) = execute(force).blockingAwait()
    }
}

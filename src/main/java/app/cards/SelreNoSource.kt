/*
 * Serves filtered product lists from selreNoManager. Each query first calls loadProducts, which
 * runs one composite load per instance, and then reads the products of one class from the manager
 * and filters them. The mutex serializes loads and the atomic flag records that a load has
 * started. A failed load clears the flag so the next query tries again, and its non-cancellation
 * error is swallowed, so the query reads whatever the manager already holds. productsFlow only
 * wraps the manager's observable stream and never triggers a load.
 */
package app.cards

import selreno.SelreNoManager
import app.mobilebank.MobileBankProductManager
import app.product.AccountProduct
import app.product.CardProduct
import app.product.ProductSummary
import app.refresh.RefreshMode
import mobilebanktoggle.MobileBankFeatureToggle
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SelreNoSource(
    private val selreNoManager: SelreNoManager,
    val mobileBankFeatureToggle: MobileBankFeatureToggle
) : MobileBankProductManager {
    private val mutex = Mutex()
    /**
     * Stays true after a successful load, so later calls never reload. The flag belongs to the
     * instance, not to the manager passed to loadProducts.
     */
    private val loadingFlag = AtomicBoolean()

    override fun productsFlow(): SwitchingFlow {
        return selreNoManager.observeProducts().asFlow().let { flow ->
            SwitchingFlow(DeviceClassFilterFlow(flow, this), 0)
        }
    }

    /**
     * Keeps only active current accounts that have no close date.
     */
    suspend fun getAvailableAccounts(): List<AccountProduct> =
        loadProducts(selreNoManager).getProducts(AccountProduct::class.java)
            .filter {
                it.state == AccountProduct.AccountState.ACTIVE &&
                    it.closeDate == null &&
                    it.kind == AccountProduct.AccountKind.CURRENT
            }

    /**
     * The toggle is checked first, so a disabled feature returns an empty list without triggering
     * a load.
     */
    override suspend fun getCardsIfEnabled(): List<ProductSummary> =
        if (!mobileBankFeatureToggle.isFeatureEnabled()) {
            emptyList()
        } else {
            loadProducts(selreNoManager).getProducts(ProductSummary::class.java)
        }

    /**
     * Keeps debit cards that are ACTIVE or ISSUED and not frozen.
     */
    override suspend fun getActiveCards(): List<CardProduct> =
        loadProducts(selreNoManager).getProducts(CardProduct::class.java)
            .filter {
                (it.cardStatus == CardProduct.CardStatus.ACTIVE || it.cardStatus == CardProduct.CardStatus.ISSUED) &&
                    !it.isFrozen &&
                    it.cardType == CardProduct.CardType.DEBIT
            }

    /**
     * Returns active deposit and savings accounts that have no close date.
     */
    override suspend fun getClosedAccounts(): List<AccountProduct> =
        loadProducts(selreNoManager).getProducts(AccountProduct::class.java)
            .filter {
                it.state == AccountProduct.AccountState.ACTIVE &&
                    it.closeDate == null &&
                    (it.kind == AccountProduct.AccountKind.DEPOSIT || it.kind == AccountProduct.AccountKind.SAVINGS)
            }

    // Runs the composite load only once per instance; a failed load is retried on the next call.
    suspend fun loadProducts(
        selreNoManager: SelreNoManager
    ): SelreNoManager {
        mutex.withLock {
            // The flag is set before the load runs and cleared again if the load fails. Under
            // the mutex, other callers suspend until the first load ends and then read whatever it
            // left.
            if (loadingFlag.compareAndSet(false, true)) {
                runCatching {
                    // await suspends until the Rx load completes or fails.
                    selreNoManager.load(RefreshMode.COMPOSITE)
                        .execute(false)
                        .await()
                }.onFailure {
                    loadingFlag.set(false)
                    // Cancellation is rethrown so the calling coroutine still cancels. Any other
                    // error ends here and the method returns normally.
                    if (it is CancellationException) throw it
                }
            }
        }
        // Returns the manager it was given whether or not the load succeeded.
        return selreNoManager
    }
}

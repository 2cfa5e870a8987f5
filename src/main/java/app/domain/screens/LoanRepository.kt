/*
 * Serves payment order details and loan details through a shared concurrent cache, using keys
 * built from a type prefix and an id. Payment order details come from a request built on a
 * configured path after a session check, and the response body is converted into
 * PaymentOrderDetails. Loan details are loaded by LoanDetailsLoader, run with the context of the
 * repository's own scope. That scope combines a SupervisorJob, the background dispatcher and an
 * ErrorHandler.
 */
package app.domain.screens

import analytics.AnalyticsPlugin
import app.api.DetailsGateway
import app.api.ItemFetcher
import app.cache.ConcurrentCache
import app.caching.CacheLoader
import app.converter.LoanDetailsConverter
import app.dispatchers.CoroutineDispatchers
import app.extradetails.ClientsListTooltipRepository
import app.features.EfsLoanFeatureToggle
import app.filesearch.FileSearchDependencies
import app.loan.AdditionalSection
import app.loan.ApiPathKey
import app.loan.LoanDetails
import app.loan.LoanType
import app.loan.PaymentOrderDetails
import app.mapping.LoanSectionItemConverter
import app.mapping.PaymentOrderDetailsConverter
import app.network.RequestKind
import app.ordering.LoanSectionItemOrderConverter
import app.session.CacheStorage
import app.sessionstate.DeviceTypeChecker
import app.tabs.LoanTabInteractor
import app.util.Messages

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

import ru.melrano.mobile.core.exceptions.DataException
import ru.melrano.mobile.feature.efs.loan.impl.bdui.models.data.exceptions.PaymentOrderDetailsException
import ru.melrano.mobile.feature.efs.loan.impl.models.data.PaymentOrder
import ru.melrano.mobile.feature.efs.loan.impl.models.data.PaymentOrderDetailsRequest
import ru.melrano.mobile.feature.efs.loan.impl.models.data.PaymentOrderResponse

class LoanRepository(
  val concurrentCache: ConcurrentCache,
  val loanDetailsBuilder: LoanDetailsBuilder,
  val extraDetailsRepository: ClientsListTooltipRepository,
  val extraDetailsPredicate: ClientsListResponse,
  val sourceMap: Map<LoanType, List<AdditionalSection>>,
  val additionalLoanDetailsRepository: ItemFetcher,
  val dispatchers: CoroutineDispatchers,
  val loanDetailsConverter: LoanDetailsConverter,
  val loanDetailsApiMapper: EfsDependencies,
  paymentOrderDetailsConverter: PaymentOrderDetailsConverter,
  val paymentOrderApiMapper: FileSearchDependencies,
  val sessionCache: CacheStorage,
  val sessionStateManager: DeviceTypeChecker,
  val loanFeatureToggle: EfsLoanFeatureToggle,
  val loanAnalyticPlugin: AnalyticsPlugin,
  loanSectionItemConverter: LoanSectionItemConverter,
  loanSectionItemOrderConverter: LoanSectionItemOrderConverter,
  val loanTabInteractor: LoanTabInteractor
) : DetailsGateway {
  val scope: CoroutineScope

  init {
    // SupervisorJob keeps one failing child from cancelling its siblings or the scope.
    // ErrorHandler is registered under the CoroutineExceptionHandler key together with this
    // repository.
    this.scope = CoroutineScope(SupervisorJob().plus(dispatchers.background())
      .plus(ErrorHandler(CoroutineExceptionHandler.Key, this)))
  }

  @Override
  public override suspend fun fetchDetails(orderId: String): PaymentOrderDetails {
    // The key looks like "PaymentOrderDetails:42". The loader ignores its key argument and uses
    // the captured orderId.
    return (this.concurrentCache as CacheLoader).getOrLoad("PaymentOrderDetails:$orderId") suspendLambda@ { _: String ->
      val path = this@LoanRepository.paymentOrderApiMapper.pathProvider.getPath(ApiPathKey.PAYMENT_ORDER_DETAILS)
      // A missing configured path fails with DataException before any request is made.
      if (path.length == 0) {
        val error = DataException("Invalid loan details service v2 path!")
        error.message
        throw error
      }
      // The session check runs before the request is built.
      this@LoanRepository.paymentOrderApiMapper.sessionGuard.check()
      val apiResponse = this@LoanRepository.paymentOrderApiMapper.requestFactory.create(RequestKind.DEFAULT)
        .path(path)
        .body(PaymentOrderDetailsRequest(orderId))
        .execute(PaymentOrderResponse::class.java)
      // A null response, an unsuccessful flag or a null body all raise
      // PaymentOrderDetailsException, so callers see one error type for these three cases.
      if (apiResponse == null || !apiResponse.isSuccess || apiResponse.body == null) {
        throw PaymentOrderDetailsException()
      }
      // The body must be a PaymentOrder; any other type throws ClassCastException.
      return@suspendLambda PaymentOrderDetailsConverter.convert(apiResponse.body!! as PaymentOrder)
    }
  }

  @Override
  public override suspend fun submitDetails(loanId: String, loanType: LoanType): LoanDetails {
    // An empty id is rejected before the cache is consulted.
    if (loanId.length == 0) {
      throw IllegalArgumentException(Messages.format("loanId shouldn\'t be empty!"))
    }
    // The key looks like "LoanDetails:42". loanType is not part of the key.
    return (this.concurrentCache as CacheLoader).getOrLoad("LoanDetails:$loanId") suspendLambda@ { _: String ->
      return@suspendLambda this@LoanRepository.scope.loadLoanDetails(loanId, loanType)
    }
  }

  /**
   * withContext(this.coroutineContext) runs the loader with the receiver scope's context. For
   * submitDetails this is the repository scope's dispatcher, job and handler. The inner
   * CoroutineScope is passed on to load.
   */
  suspend fun CoroutineScope.loadLoanDetails(
    loanId: String,
    loanType: LoanType
  ): LoanDetails {
    return withContext(this.coroutineContext) suspendLambda@ {
      return@suspendLambda LoanDetailsLoader(this@LoanRepository, loanId, loanType).load(this)
    }
  }
}

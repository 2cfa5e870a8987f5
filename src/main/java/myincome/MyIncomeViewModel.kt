/*
 * Holds the my-income screen's state as state flows and changes the filters when the user picks
 * them. updateFilters writes filterState and periodFilterState from the chosen period and product,
 * and the current screenState decides whether the product filter is replaced. It then reports the
 * choice to analytics. applyFilter sends a whole FilterState through the same path.
 */
package myincome

import selfemployed.analytics.MyIncomeReceiptListView
import filter.FilterState
import filter.PeriodFilterType
import filter.ProductFilterType
import icons.IllustrationResolver
import interactor.MyIncomeInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import models.MyIncomeLoadingState
import models.MyIncomeScreenState
import period.PeriodFactory
import resources.ResourceManager
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel
import viewmodel.BaseViewModel

internal class MyIncomeViewModel(
    private val resourceManager: ResourceManager,
    private val analyticsPlugin: MyIncomeReceiptListView,
    private val periodFactory: PeriodFactory,
    internal val interactor: MyIncomeInteractor,
    internal val illustrationResolver: IllustrationResolver
) : BaseViewModel() {

    /**
     * PageInfoLoader sets this after a successful load; it is null until then.
     */
    internal var pageInfo: SempMyIncomePageInfoDomainModel? = null
    internal val screenState = MutableStateFlow<MyIncomeScreenState>(MyIncomeScreenState.CreatedReceiptsState)
    internal val filterState = MutableStateFlow(
        FilterState(
            periodFilterType = periodFactory.defaultPeriod(),
            productFilterType = ProductFilterType.All
        )
    )
    internal val periodFilterState = MutableStateFlow(periodFactory.defaultPeriod())
    internal val pageState = MutableStateFlow<MyIncomeLoadingState>(MyIncomeLoadingState.ProgressState)
    internal val errorState = MutableStateFlow<RichAlertDescription?>(null)
    internal val snackBarMessage = MutableStateFlow<String?>(null)

    internal fun updateFilters(
        period: PeriodFilterType?,
        productFilterType: ProductFilterType?
    ) {

        // In CreatedReceiptsState only the period changes and the product filter is kept from the
        // old state. In any other state both values are replaced, and each missing value falls
        // back to its default.
        when (screenState.value) {
            is MyIncomeScreenState.CreatedReceiptsState -> {
                filterState.update { oldState ->
                    oldState.copy(
                        periodFilterType = period ?: periodFactory.defaultPeriod(),
                        productFilterType = oldState.productFilterType
                    )
                }
            }

            else -> {
                filterState.value = FilterState(
                    periodFilterType = period ?: periodFactory.defaultPeriod(),
                    productFilterType = productFilterType ?: ProductFilterType.All
                )
            }
        }

        // A null period resets filterState to the default period but leaves periodFilterState at
        // its last value.
        if (period != null) {
            periodFilterState.value = period
        }

        // Analytics gets the chosen values with the same defaults. For example, a null product is
        // reported as All, even where the old product filter was kept.
        analyticsPlugin.attachReceipt(
            screenState.value,
            period ?: periodFactory.defaultPeriod(),
            productFilterType ?: ProductFilterType.All
        )
    }

    /** Applies the filters chosen on the filter screen, as [updateFilters] does. */
    internal fun applyFilter(filter: FilterState) = updateFilters(filter.periodFilterType, filter.productFilterType)
}

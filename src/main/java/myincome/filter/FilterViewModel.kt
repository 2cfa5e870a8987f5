package myincome.filter

import filter.PeriodFilterType
import filter.ProductFilterType
import filter.ProductItem
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import period.PeriodFactory
import factories.ProductFactory
import filter.FilterState
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.filter.SempCalendarPeriodItem

/** Вью-модель экрана фильтра. */
internal class FilterViewModel(
    val periodFactory: PeriodFactory,
    private val productFactory: ProductFactory,
) : ViewModel() {
    /** Список периодов для фильтра. */
    val periods = MutableStateFlow<List<PeriodFilterType>>(emptyList())

    /** Список продуктов для фильтра. */
    val products = MutableStateFlow<List<ProductItem>>(emptyList())

    /** Выбранный фильтр периода. */
    var periodFilter: PeriodFilterType? = null

    /** Выбранный фильтр продукта. */
    var productFilter: ProductFilterType? = null

    /** Действия при выборе периода.
     * @param periodFilterType выбранный тип.
     */
    fun selectPeriod(periodFilterType: PeriodFilterType) {
        // Stores the choice, then replaces the whole period list with one built for that choice.
        periodFilter = periodFilterType
        periods.value = periodFactory.createPeriods(periodFilterType)
    }

    /** Действия при выборе продукта.
     * @param productFilterType выбранный фильтр продукта.
     */
    fun selectProduct(productFilterType: ProductFilterType) {
        productFilter = productFilterType
        // An empty factory result leaves products unchanged, while productFilter is still set to
        // the new choice.
        if (productFactory.createProducts(productFilterType).isNotEmpty()) {
            products.value = productFactory.createProducts(productFilterType)
        }
    }

    /** The product [productItem] chosen from the list. */
    fun selectProduct(productItem: ProductItem) = selectProduct(ProductFilterType.SelectedProduct(productItem))

    /** The product choice undone: the transfers of all products. */
    fun releaseProduct() = selectProduct(ProductFilterType.All)

    /** The period picked in the calendar, from its first to its last day. */
    fun setCustomPeriod(period: SempCalendarPeriodItem) =
        selectPeriod(PeriodFilterType.CustomPeriod(period.startPeriod, period.endPeriod))

    /** The filters chosen, to be applied; null while no period is chosen. */
    fun saveFilterState(): FilterState? =
        periodFilter?.let { FilterState(it, productFilter ?: ProductFilterType.All) }

    /** Both choices reset to the default period and all products. */
    fun clearFilterState() {
        selectPeriod(periodFactory.defaultPeriod())
        selectProduct(ProductFilterType.All)
    }
}

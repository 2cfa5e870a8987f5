/*
 * Robolectric tests drive LoanDetailsViewModel with a real LoanDetailsStore and LoanScreenReducer,
 * a fake LoanWidgetSource that only records which loan details were requested, and one
 * SideEffectFlow shared by the store and the view model. Intents go in through onIntent and
 * results are read from state and from the effects flow. A carousel that holds the opened loan
 * yields a success state selecting its page and a details request for that loan. A carousel
 * without it yields a not-found error, after which GoBack publishes CloseScreenEffect.
 */
package ru.melrano.mobile.feature.efs.loan

import androidx.lifecycle.viewModelScope
import app.loan.LoanType
import app.loan.header.LoanDetailsAction
import app.loan.header.LoanDetailsAppBarData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import loan.bdui.presentation.LoanScreenReducer
import loan.bdui.presentation.LoanWidgetSource
import loandetails.LoanDetailsScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.CloseScreenEffect
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.LoanDetailsEffect
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.SideEffectFlow
import ru.melrano.mobile.feature.efs.loan.impl.bdui.models.presentation.LoanIdNotFoundInCache
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsStore
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsStore.ContentState
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsStore.DetailsState
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsViewModel

@RunWith(RobolectricTestRunner::class)
class LoanDetailsViewModelTest {

    /** The loans whose details the view model asked for. */
    private val requested = ArrayList<String>()

    /**
     * The fake source returns no screen and only records the requested ids, so the details states
     * stay idle and requested shows what the view model asked for.
     */
    private val source = object : LoanWidgetSource {
        override fun prepare(): Any = Unit
        override suspend fun loadScreen(productId: String, productType: LoanType): LoanDetailsScreen? = null
        override suspend fun loadLoanDetails(loanId: String) {
            requested += loanId
        }
    }

    /**
     * The same SideEffectFlow instance goes to both the store and the view model, so whatever
     * either of them publishes reaches the collector in the second test.
     */
    private val effects = SideEffectFlow()
    private val viewModel = LoanDetailsViewModel(LoanDetailsStore(LoanScreenReducer(), effects), source, effects)

    /**
     * Two pages in carousel order: credit-1 is at index 0 and credit-2 at index 1.
     */
    private val carousel = persistentListOf(LoanDetailsAppBarData("credit-1", "Consumer loan"), LoanDetailsAppBarData("credit-2", "Car loan"))

    @Test
    fun carouselOfTheOpenedLoanSelectsItsPageAndLoadsItsDetails() {
        // Idling first lets any work the view model started on creation finish before the intent
        // arrives.
        ShadowLooper.idleMainLooper()

        viewModel.onIntent(LoanDetailsAction.LoanDetailsCarouselLoaded(carousel, "credit-2"))
        ShadowLooper.idleMainLooper()

        val state = viewModel.state.value as ContentState.ContentSuccess
        // The opened loan "credit-2" is the second carousel entry, so the selected index is 1.
        assertEquals(1, state.selectedIndex)
        // Each carousel page has its own details state; both stay idle because the fake source
        // loads nothing.
        assertEquals(listOf(DetailsState.DetailsIdle, DetailsState.DetailsIdle), state.detailsState)
        assertEquals(listOf("credit-2"), requested)

        // The state is read back without idling, so the page change is expected to be applied
        // synchronously.
        viewModel.onIntent(LoanDetailsAction.PageChanged(0))
        assertEquals(0, (viewModel.state.value as ContentState.ContentSuccess).selectedIndex)
    }

    @Test
    fun loanMissingFromTheCarouselFailsTheScreenAndBackClosesIt() {
        // "credit-9" is not in the carousel, so the state becomes a ContentError carrying that id.
        viewModel.onIntent(LoanDetailsAction.LoanDetailsCarouselLoaded(carousel, "credit-9"))
        assertEquals(ContentState.ContentError(LoanIdNotFoundInCache("credit-9")), viewModel.state.value)

        val published = ArrayList<LoanDetailsEffect>()
        // The collector is launched in the view model's own scope and given a looper pass to
        // start, so it is already collecting when GoBack publishes.
        viewModel.viewModelScope.launch { effects.collect { published += it } }
        ShadowLooper.idleMainLooper()
        viewModel.onIntent(LoanDetailsAction.GoBack)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(CloseScreenEffect), published)
    }
}

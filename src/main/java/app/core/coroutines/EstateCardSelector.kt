/*
 * Looks up the estate card whose entry id equals the given entry's estate id, then passes that
 * card to the interactor's updateEstateCard with false as the second argument.
 */
package app.core.coroutines

import kotlinx.collections.immutable.ImmutableList
import ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.models.domain.SempLandlordsWidgetDomainModel.VisibleEstateWidgetDomainModel.EstateCard
import ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.models.domain.SempLandlordsWidgetDomainModel.VisibleEstateWidgetDomainModel.EstateCard.EstateCardEntry

class EstateCardSelector(
    private val viewModel: LandlordsWidgetPresenter,
    private val cards: ImmutableList<EstateCard>,
    private val card: EstateCardEntry
) {

    @Suppress("unused")
    suspend fun select() {
        // first throws NoSuchElementException when no card matches, and the value returned by the
        // interactor is not used.
        viewModel.interactor.updateEstateCard(cards.first { it.entry().id == card.estate.id }, false)
    }

}

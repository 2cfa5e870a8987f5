/*
 * Loads the self-employed landlords widget, estate details and modal window settings from remote
 * endpoints and maps the responses into domain models. Each method runs its API call through
 * BodyLoader.loadBodyOrThrow on the IO dispatcher. The URL comes from LandlordsUrlSource, a
 * DataException is supplied as the error, and the body is then converted. Cards are mapped through
 * EstateCardMapper, while icon resources are resolved with the ConverterSettings icon resolver,
 * falling back to design system drawables.
 */
package landlords

import dispatchers.CoroutineDispatchers
import iconhelpers.resolveIcon
import icons.IconStyle
import kotlinx.collections.immutable.toImmutableList
import estate.card.ConverterSettings
import estate.card.EstateCardMapper
import landlords.models.ModalWindowModel
import landlords.models.SempLandlordsWidgetDomainModel
import app.remote.Resolver
import landlords.repository.LandlordsDataSource
import landlords.repository.LandlordsUrlSource
import landlords.requests.EstateInfoRequest
import landlords.requests.WidgetRequest
import app.ui.format.BodyLoader
import ru.melrano.mobile.core.designsystem.R as RO
import ru.melrano.mobile.core.exceptions.DataException

internal class LandlordsRepository(
    private val urlRepository: LandlordsUrlSource,
    private val apiMapper: Resolver,
    private val dispatchers: CoroutineDispatchers,
    private val converterWidget: EstateCardMapper,
    private val converterSettings: ConverterSettings,
) : LandlordsDataSource {

    /**
     * Posts the given request and passes the whole response body to mapCard. Unlike loadCards, it
     * returns a single WidgetCard and does not inspect the card list.
     */
    override suspend fun loadWidget(request: WidgetRequest): SempLandlordsWidgetDomainModel.WidgetCard {
        return BodyLoader.loadBodyOrThrow(
            url = urlRepository.realEstatesUrl,
            block = { apiMapper.api().postWidget(request) },
            exception = DataException("SempLandlords empty message"),
            dispatcher = dispatchers.ioDispatcher(),
        ).let(converterWidget::mapCard)
    }

    override suspend fun loadEstateInfo(request: EstateInfoRequest): ModalWindowModel.Estate =
        BodyLoader.loadBodyOrThrow(
            url = urlRepository.realEstatesUrl,
            block = { apiMapper.api().postChangeEstateStatus(request) },
            exception = DataException("SempLandlords empty message"),
            dispatcher = dispatchers.ioDispatcher(),
        ).let { response ->
            with(converterSettings) {
                // Missing estate info or address fields become empty strings and a missing hidden
                // flag becomes false, so these fields of the returned Estate are never null.
                ModalWindowModel.Estate(
                    estateId = response.estateInfo?.estateId ?: "",
                    address = response.properties?.address?.text ?: "",
                    addressVoiceOver = response.properties?.address?.voiceOver ?: "",
                    estateStatus = response.estateInfo?.status ?: "",
                    hidden = response.estateInfo?.hidden ?: false
                )
            }
        }

    /**
     * Requests the widget with a default WidgetRequest and chooses the model from the card list.
     * An empty list gives a visible widget with no cards. A first card with id HIDDEN_ESTATE_CARD
     * gives a hidden widget built from that card alone. Any other list maps every card into the
     * visible list.
     */
    override suspend fun loadCards(): SempLandlordsWidgetDomainModel = BodyLoader.loadBodyOrThrow(
        url = urlRepository.realEstatesUrl,
        block = { apiMapper.api().postWidget(WidgetRequest()) },
        exception = DataException("SempLandlords empty message"),
        dispatcher = dispatchers.ioDispatcher(),
    ).let { widgetResponse ->
        if (widgetResponse.cards.isEmpty())
            SempLandlordsWidgetDomainModel.VisibleEstateWidgetDomainModel(
                estateCards = emptyList<SempLandlordsWidgetDomainModel.VisibleEstateWidgetDomainModel.EstateCard>()
                    .toImmutableList()
            )
        else if (widgetResponse.cards.first().cardId == "HIDDEN_ESTATE_CARD")
            // Cards after the first are ignored here, and the cast throws ClassCastException if
            // mapCard returns another card type.
            SempLandlordsWidgetDomainModel.HiddenEstateWidgetDomainModel(
                hiddenEstateCard = converterWidget.mapCard(widgetResponse.cards.first()) as SempLandlordsWidgetDomainModel.HiddenEstateWidgetDomainModel.HiddenEstateCard
            )
        else SempLandlordsWidgetDomainModel.VisibleEstateWidgetDomainModel(
            estateCards = widgetResponse.cards.map { card ->
                converterWidget.mapCard(card) as SempLandlordsWidgetDomainModel.VisibleEstateWidgetDomainModel.EstateCard
            }.toImmutableList()
        )
    }

    /**
     * Loads from the settings URL rather than the estates URL and copies titles and buttons
     * straight through. A missing dialog title becomes an empty string, as does a missing estate
     * voice-over.
     */
    override suspend fun loadModalWindow(): ModalWindowModel = BodyLoader.loadBodyOrThrow(
        url = urlRepository.realEstatesSettingsUrl,
        block = { apiMapper.api().postModalWindow() },
        exception = DataException("SempLandlords empty message"),
        dispatcher = dispatchers.ioDispatcher(),
    ).let { modalWindowResponse ->
        ModalWindowModel(
            title = modalWindowResponse.title,
            subtitle = modalWindowResponse.subtitle,
            buttonChangeStatusText = modalWindowResponse.buttonChangeStatusText,
            dialog = ModalWindowModel.Dialog(
                text = modalWindowResponse.modalWindow.title ?: "",
                buttonChangeStatus = modalWindowResponse.modalWindow.buttonChangeStatus.map { button ->
                    ModalWindowModel.Dialog.Button(
                        action = button.id,
                        text = button.text,
                    )
                }
            ),
            buttonChangeStatusIconResId = with(converterSettings.iconResolver) {
                // Each icon name is resolved on its own. When the lookup or its resId is null, the
                // matching design system drawable is used instead; for example, an unresolved hide
                // icon falls back to icon_lock_24.
                resolve(IconStyle(modalWindowResponse.buttonChangeStatusIcon, null))?.resId
                    ?: RO.drawable.icon_client_24
            },
            hideEstate = modalWindowResponse.hideEstate,
            hideIconResId = with(converterSettings.iconResolver) {
                resolveIcon(modalWindowResponse.hideEstateIcon, null)?.resId
                    ?: RO.drawable.icon_lock_24
            },
            showEstate = modalWindowResponse.showEstate,
            showIconResId = with(converterSettings.iconResolver) {
                resolveIcon(modalWindowResponse.showEstateIcon, null)?.resId
                    ?: RO.drawable.icon_unlock_24
            },
            addressIconResId = with(converterSettings.iconResolver) {
                resolveIcon(modalWindowResponse.addressIcon, null)?.resId
                    ?: RO.drawable.icon_location_24
            },
            estateList = modalWindowResponse.estateList.map { estate ->
                ModalWindowModel.Estate(
                    estateId = estate.estateId,
                    address = estate.address,
                    addressVoiceOver = estate.addressVoiceOver ?: "",
                    estateStatus = estate.estateStatus,
                    hidden = estate.hidden
                )
            }
        )
    }
}

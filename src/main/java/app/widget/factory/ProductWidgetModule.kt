/*
 * Registers the product screen's widget kinds with the workflow component system, giving each kind
 * some mix of a view model, a view holder and a presenter factory. build puts every registration
 * in one component block. Three private extension helpers on ComponentBuilder turn a plain
 * constructor lambda into the factory type the builder expects. Instances are therefore made when
 * a factory is invoked, not when the lambda is written. Constructor dependencies reach the view
 * models that need them through lambda capture.
 */
package app.widget.factory

import accessibility.AccessibilityHelper
import accessibility.MoneyAccessibilityHelper
import account.AccountPresenter
import account.AccountViewHolder
import account.AccountViewModel
import amount.AmountPresenter
import amount.AmountViewHolder
import amount.AmountViewModel
import applyoffer.ApplyOfferPresenter
import applyoffer.ApplyOfferViewHolder
import applyoffer.ApplyOfferViewModel
import banner.BannerPresenter
import bundle.BundlePresenter
import cardicons.CardIconFactory
import cardscarousel.CardsCarouselPresenter
import cardscarousel.CardsCarouselViewHolder
import cardscarousel.CardsCarouselViewModel
import combobuttons.ComboButtonsFactory
import commonapplyoffer.CommonApplyOfferPresenter
import commonapplyoffer.CommonApplyOfferViewHolder
import commonapplyoffer.CommonApplyOfferViewModel
import commonoffercarousel.CommonOfferCarouselPresenter
import commonoffercarousel.CommonOfferCarouselViewHolder
import commonoffercarousel.CommonOfferCarouselViewModel
import footerparagraph.FooterParagraphPresenter
import footerparagraph.FooterParagraphViewHolder
import footerparagraph.FooterParagraphViewModel
import dorretec.IconCardsBinder
import dorretec.IconCardsView
import iconcards.IconCardsViewModel
import iconlist.IconListPresenter
import iconlist.IconListViewModel
import io.reactivex.Observable
import offercarousel.OfferCarouselViewModel
import offers2.OffersBinder
import offers2.OffersView
import offers.OffersPresenter
import offers.OffersViewHolder
import offersbuttons.OffersButtonsPresenter
import offersbuttons.OffersButtonsViewHolder
import panel.PanelViewHolder
import piggybank.PiggyBankPresenter
import promo.PromoPresenter
import promo.PromoViewModel
import app.efs.selectlist.RegionPresenter
import app.efs.selectlist.RegionViewHolder
import app.efs.selectlist.SelectListWidgetViewModel
import resources.ResourceFactories
import resources.provide
import ru.melrano.mobile.common.productvisualidentity.api.mapper.CardIconMapper
import ru.melrano.mobile.core.workflow2.models.data.WidgetData
import salaryqr.SalaryQrPresenter
import app.qrscanner.SalaryQrViewHolder
import salaryqr.SalaryQrViewModel
import section.SectionPresenter
import section.SectionViewHolder
import strip.StripViewHolder
import thematicad.ThematicAdPresenter
import thematicad.ThematicAdViewHolder
import thematicad.ThematicAdViewModel
import tile.TilePresenter
import tile.TileViewHolder
import tile.TileViewModel
import workflowconfig.ComponentBuilder
import widgets.api.ComponentKey
import workflowconfig.ConfigProvider
import workflowconfig.WidgetListFactory
import workflowconfig.component
import workflowdata.WidgetDataExtractor
import workflowpresenter.ObservableFactory
import workflowview.WidgetViewHolder
import workflowwidget.ViewHolderProvider
import workflowwidget.WidgetPresenter
import workflowwidget.WidgetViewModel
import yandexmap.YandexMapPresenter

/**
 * Holds the helpers and factories that the view-model lambdas in build capture, so those lambdas
 * can construct view models that take arguments.
 */
internal class ProductWidgetModule(private val moneyAccessibilityHelper: MoneyAccessibilityHelper,
                                   private val resourceFactories: ResourceFactories,
                                   private val comboButtonsFactory: ComboButtonsFactory,
                                   private val cardIconMapper: CardIconMapper,
                                   private val accessibilityHelper: AccessibilityHelper)
    : ConfigProvider {

    /**
     * Each widget kind is grouped as up to three registrations. Kinds with only a presenter, such
     * as the map, piggy bank, banner and bundle ones, register no view model or view holder here.
     */
    override fun build(): ComponentKey = component {

        viewModels { AccountViewModel() }
        viewHolder { AccountViewHolder() }
        presenters { AccountPresenter() }

        viewHolder { OffersViewHolder() }
        presenters { OffersPresenter() }

        presenters { YandexMapPresenter() }

        viewModels { OfferCarouselViewModel() }
        viewHolder { OffersView() }
        presenters { OffersBinder() }

        viewModels { CardsCarouselViewModel() }
        viewHolder { CardsCarouselViewHolder() }
        presenters { CardsCarouselPresenter() }

        viewHolder { StripViewHolder() }

        viewHolder { SectionViewHolder() }
        presenters { SectionPresenter() }

        viewModels { FooterParagraphViewModel() }
        viewHolder { FooterParagraphViewHolder() }
        presenters { FooterParagraphPresenter() }

        viewModels { ApplyOfferViewModel() }
        viewHolder { ApplyOfferViewHolder() }
        presenters { ApplyOfferPresenter() }

        presenters { PiggyBankPresenter() }

        presenters { BannerPresenter() }

        viewModels { CommonApplyOfferViewModel() }
        viewHolder { CommonApplyOfferViewHolder() }
        presenters { CommonApplyOfferPresenter() }

        viewModels { PromoViewModel() }
        presenters { PromoPresenter() }

        viewModels { SalaryQrViewModel() }
        viewHolder { SalaryQrViewHolder() }
        presenters { SalaryQrPresenter() }

        presenters { BundlePresenter() }

        viewModels {
            // resourceFactories.cardIcons().provide() is cast to CardIconFactory each time this
            // lambda runs. If the provider returns another type, the view model is not created and
            // a ClassCastException is thrown at that point.
            IconListViewModel(
                accessibilityHelper,
                resourceFactories.cardIcons().provide() as CardIconFactory,
                cardIconMapper
            )
        }
        presenters { IconListPresenter() }

        viewHolder { OffersButtonsViewHolder() }
        presenters { OffersButtonsPresenter() }

        viewModels { IconCardsViewModel() }
        viewHolder { IconCardsView() }
        presenters { IconCardsBinder() }

        // The money accessibility helper passed to the module goes only to this view model.
        viewModels { AmountViewModel(moneyAccessibilityHelper) }
        viewHolder { AmountViewHolder() }
        presenters { AmountPresenter() }

        viewModels { TileViewModel() }
        viewHolder { TileViewHolder() }
        presenters { TilePresenter() }

        viewModels { SelectListWidgetViewModel() }
        viewHolder { RegionViewHolder() }
        presenters { RegionPresenter() }

        viewModels { CommonOfferCarouselViewModel() }
        viewHolder { CommonOfferCarouselViewHolder() }
        presenters { CommonOfferCarouselPresenter() }

        viewModels { ThematicAdViewModel() }
        viewHolder { ThematicAdViewHolder() }
        presenters { ThematicAdPresenter() }

        viewHolder { PanelViewHolder() }
    }
}

/**
 * Adapts a no-argument view-model constructor into a WidgetListFactory. The factory maps the
 * incoming data to a one-element list of id-to-view-model pairs.
 */
private inline fun ComponentBuilder.viewModels(crossinline create: () -> WidgetViewModel) {
    // The nullable cast yields null when the extractor finds nothing under "widgetData", and then
    // the toString fallback applies. A non-null value of another type makes the cast throw
    // instead. For example, data whose WidgetData has id "w1" gives listOf("w1" to vm).
    register(WidgetListFactory { data ->
        // The view model is keyed by the widget id, or by the model itself when it has none.
        val id = (WidgetDataExtractor.extract(data, "widgetData") as WidgetData?)?.id ?: data.toString()
        // create() runs once per factory call, so every call yields a new view model instead of a
        // shared one.
        listOf(id to create())
    })
}

/**
 * Keeps the concrete holder type T in the ViewHolderProvider, so the builder receives a typed
 * provider, not a bare WidgetViewHolder one. create() runs each time the provider is invoked.
 */
private inline fun <T : WidgetViewHolder> ComponentBuilder.viewHolder(crossinline create: () -> T) {
    register(ViewHolderProvider<T> { create() })
}

/**
 * Wraps presenter construction in an RxJava Observable so the builder can obtain presenters as a
 * stream.
 */
private inline fun ComponentBuilder.presenters(crossinline create: () -> WidgetPresenter) {
    // fromCallable defers create() until subscription, so each subscriber gets a freshly built
    // presenter. An exception thrown by the constructor reaches the subscriber as onError rather
    // than propagating out of the factory.
    register(ObservableFactory { Observable.fromCallable { create() } })
}

/*
 * Creates a view model on request for InstanceProvider callers, choosing by kind what to build and
 * casting source and context to what that branch expects. Kind 0 reads the provider from a
 * LoanSectionsViewModelFactory and creates the analytics plugin from a ViewModelStore. Every other
 * kind treats source as SharedFinancesInnerApi and context as a CloseOneProfileWithDialogFragment,
 * and fetches services from ServiceLocator.featureLocator. It builds one set of resources,
 * repository, analytics and toggles and passes that set to a state factory, a dialog factory,
 * eleven named section handlers and CloseOneProfileViewModel. If kind does not match the runtime
 * types of source and context, get throws ClassCastException.
 */
package app.loans.sections

import accessibilityapi.AccessibilityApi
import androidx.lifecycle.ViewModelStore
import dispatchers.CoroutineDispatchersProvider
import financetoggles.SharedFinancesToggles
import provider.InstanceProvider
import locator.ServiceLocator
import profile.CloseOneProfileDialogFactory
import profile.CloseOneProfileStateFactory
import profile.CloseOneProfileViewModel
import router.RouterApi
import ru.melrano.mobile.feature.messenger.conversation.api.di.MessengerConversationsApi
import ru.melrano.mobile.feature.sharedcontactprofiledata.api.di.ContactProfileCompoundApi
import ru.melrano.mobile.feature.sharedfinances.impl.di.SharedFinancesInnerApi
import ru.melrano.mobile.feature.sharedfinances.impl.presentation.profilewithdialog.CloseOneProfileWithDialogFragment
import ru.melrano.mobile.feature.sharedfinancesglobal.api.di.SharedFinancesGlobalApi
import sectionhandlers.AccountsSectionHandler
import sectionhandlers.BannersSectionHandler
import sectionhandlers.CardsSectionHandler
import sectionhandlers.ChildDocumentsSectionHandler
import sectionhandlers.CreditsSectionHandler
import sectionhandlers.CsiSectionHandler
import sectionhandlers.DepositsSectionHandler
import sectionhandlers.PhoneSectionHandler
import sectionhandlers.ServicesSectionHandler
import sectionhandlers.SettingsSectionHandler
import sharedservices.SharedServicesExtraHandler
import sharedservices.SharedServicesMainHandler
import sharedservices.SharedServicesSectionHandler
import toggles.FeatureTogglesApi

// Kind 0 builds the loan sections view model, any other kind the close-one profile view model.
class SectionsFactory(
    private val kind: Int,
    private val source: Any,
    private val context: Any
) : InstanceProvider<Any> {

    /**
     * Builds a new instance on every call and keeps nothing between calls. For kind 0, reuse comes
     * from ViewModelProvider, which calls the factory only when its key is empty.
     */
    override fun get(): Any =
        when (kind) {
            // Inside with, provider refers to the cast factory's public property.
            0 -> with(source as LoanSectionsViewModelFactory) {
                LoanSectionsViewModel(
                    ServiceLocator.featureLocator.getApi(CoroutineDispatchersProvider::class.java).coroutineDispatchers(),
                    provider,
                    ServiceLocator.featureLocator.getApi(ContactProfileCompoundApi::class.java).analyticPluginFactory()
                        .create(context as ViewModelStore)
                )
            }
            else -> with(source as SharedFinancesInnerApi) {
                // Each of these accessors is called once, and every handler and factory below gets
                // the same objects rather than calling them again.
                val financesResources = resources()
                val financesRepository = repository()
                val financesAnalytics = analytics()
                // The toggles object is looked up by its class, SharedFinancesToggles, and this
                // one instance is shared by the view model and the handlers that need toggles.
                val toggles = ServiceLocator.featureLocator.getApi(FeatureTogglesApi::class.java).togglesProvider()
                    .get(SharedFinancesToggles::class.java)
                val router = ServiceLocator.featureLocator.getApi(RouterApi::class.java).router()
                val globalInteractor = ServiceLocator.featureLocator.getApi(SharedFinancesGlobalApi::class.java).globalInteractor()
                // The cast fails if the caller passed a ViewModelStore meant for kind 0 with a
                // nonzero kind.
                val fragment = context as CloseOneProfileWithDialogFragment
                // This value goes to the view model. The fragment property is read again below to
                // supply the section handlers.
                val deeplinkFacade = fragment.deeplinkFacade
                val stateFactory = CloseOneProfileStateFactory(financesResources, financesRepository, financesAnalytics)
                val dialogFactory = CloseOneProfileDialogFactory(financesResources, financesRepository, financesAnalytics)
                // stateHolder comes from the inner api and is passed to the view model unchanged.
                val stateHolder = stateHolder()
                val accessibilityHelper = ServiceLocator.featureLocator.getApi(AccessibilityApi::class.java).getAccessibilityHelper()
                val handlersDeeplinkFacade = fragment.deeplinkFacade
                val conversationNavigator = ServiceLocator.featureLocator.getApi(MessengerConversationsApi::class.java).conversationNavigator()
                val sharedServicesRepository = sharedServicesRepository()
                val sharedServicesSettings = sharedServicesSettings()
                // Each key is a fixed string equal to its handler's class name; renaming a class
                // leaves its key unchanged. mapOf keeps this insertion order, and a repeated key
                // would keep only its last handler. The shared services handler wraps a main part
                // and an extra part, which share the toggles and the deeplink facade.
                val sectionHandlers = mapOf(
                    "PhoneSectionHandler" to PhoneSectionHandler(financesResources, financesRepository, financesAnalytics),
                    "AccountsSectionHandler" to AccountsSectionHandler(financesResources, toggles, accessibilityHelper, handlersDeeplinkFacade),
                    "CardsSectionHandler" to CardsSectionHandler(financesRepository, accessibilityHelper, handlersDeeplinkFacade),
                    "CreditsSectionHandler" to CreditsSectionHandler(toggles, financesResources),
                    "DepositsSectionHandler" to DepositsSectionHandler(financesRepository, financesResources, accessibilityHelper, handlersDeeplinkFacade, toggles),
                    "ServicesSectionHandler" to ServicesSectionHandler(handlersDeeplinkFacade, financesRepository, financesResources, financesAnalytics, toggles),
                    "SettingsSectionHandler" to SettingsSectionHandler(conversationNavigator, router, financesResources, financesRepository, financesAnalytics),
                    "CsiSectionHandler" to CsiSectionHandler(financesRepository, financesResources, financesAnalytics, toggles),
                    "ChildDocumentsSectionHandler" to ChildDocumentsSectionHandler(toggles, financesRepository),
                    "BannersSectionHandler" to BannersSectionHandler(),
                    "SharedServicesSectionHandler" to SharedServicesSectionHandler(
                        SharedServicesMainHandler(sharedServicesRepository, toggles, handlersDeeplinkFacade),
                        SharedServicesExtraHandler(toggles, handlersDeeplinkFacade, sharedServicesSettings)
                    )
                )
                // The arguments are positional, so their order must match the constructor's
                // parameter order. The fragment's facade goes first, the shared resources,
                // repository and analytics follow, and the handler map comes last.
                CloseOneProfileViewModel(
                    globalInteractor,
                    deeplinkFacade,
                    financesRepository,
                    financesResources,
                    financesAnalytics,
                    router,
                    toggles,
                    stateFactory,
                    dialogFactory,
                    stateHolder,
                    sectionHandlers
                )
            }
        }
}

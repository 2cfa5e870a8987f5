/*
 * Supplies the main-menu subsection's list content. A load request shows a loading placeholder,
 * fetches a menu model through the interactor in the view-model scope, merges it into the last
 * kept model and publishes a single success item. On failure it publishes an error item built from
 * the kept model or from a default two-action menu. Analytics callbacks report completion, start
 * and error. The action handler gets this view model and reaches deeplink navigation through
 * deeplinkNavigator.
 */
package selfemployed.mainmenu

import analytics.selfemployed.ActionCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import content.SubsectionContentProvider
import domain.MainMenuInteractor
import factory.ModelFactory
import items.ListItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import models.MainMenuModel
import deeplink.DeeplinkUriNavigator
import ru.sber.nova.composecore.theming.NovaTokens
import section.TipsSearchToolbarListener
import java.util.Date

class MainMenuViewModel(
    private val interactor: MainMenuInteractor,
    private val deeplinkUriNavigator: DeeplinkUriNavigator,
    internal val analyticsPlugin: ActionCallback,
    private val modelFactory: ModelFactory
) : ViewModel(), SubsectionContentProvider {
    private val _children = MutableStateFlow<List<ListItem>>(emptyList())
    override val children: StateFlow<List<ListItem>> get() = _children.asStateFlow()
    /**
     * Last model shown; later loads merge into it, and failures fall back to it.
     */
    private var state: MainMenuModel? = null
    /**
     * Set once a load has been launched; it decides whether the placeholder is shown and whether
     * calls without firstScreen are ignored.
     */
    private var loading: Boolean = false
    private var loadJob: Job? = null

    override fun onSubsectionSelected(subsection: TipsSearchToolbarListener) { }

    override fun loadChildren(refresh: Boolean, firstScreen: Boolean, silently: Boolean) {
        // Once a load has started, only firstScreen calls pass. For example, a second call with
        // firstScreen=false does nothing, while firstScreen=true cancels a running job and starts
        // again.
        if (!loading || firstScreen) {
            if (loadJob?.isActive == true) loadJob?.cancel()
            // The placeholder appears only on the first load, so a forced reload keeps the current
            // list visible.
            if (!loading) _children.value = listOf(
                ListItem.Content(
                    "", "loading", null,
                    o4.a(true, -866709259, LoadingContent(this))
                )
            )
            loadJob = viewModelScope.launch {
                kotlin.runCatching {
                    interactor.load(Date())
                }.onSuccess { model ->
                    if (firstScreen) analyticsPlugin.onComplete(
                        state?.footer?.text,
                        model.footer?.text,
                        model.header?.title
                    )
                    // Merge rule: a null header or footer in the new model keeps the old one,
                    // while actions are always replaced. For example, old (H1, F1, A1) plus new
                    // (null, F2, A2) gives (H1, F2, A2).
                    val oldState = state
                    if (oldState == null) state = model
                    else {
                        model.header?.let { state = oldState.copy(header = it) }
                        model.footer?.let { state = state?.copy(footer = it) }
                        state = state?.copy(actions = model.actions)
                    }
                    state?.let {
                        val children = listOf(
                            ListItem.Content(
                                it, "success", null,
                                ItemsComposeHolder.itemsListContent,
                                ItemActionHandler(this@MainMenuViewModel)
                            )
                        )
                        _children.value = children
                    }
                    analyticsPlugin.onStart(state?.footer?.text)
                }.onFailure { e ->
                    if (e is CancellationException) throw e
                    // With no earlier model, the error item still offers two actions, creating a
                    // receipt and a QR code, each with its own deeplink and analytics labels.
                    if (state == null) {
                        with(modelFactory.resourceManager) {
                            val create = getString(2132034094)
                            val qrCode = getString(2132034096)
                            state = MainMenuModel(
                                header = null,
                                footer = null,
                                actions = listOf(
                                    MainMenuModel.Action(
                                        id = "createReceipt",
                                        title = create,
                                        accessibilityLabel = getString(2132034094),
                                        iconResource = 2131233791,
                                        iconTint = NovaTokens.W2,
                                        analytics = MainMenuModel.Analytics(
                                            deeplink = "deeplink:selfemployed/add-income",
                                            eventLabel = "AddIncome Menu Click",
                                            eventContext = "internal_source=main"
                                        )
                                    ),
                                    MainMenuModel.Action(
                                        id = "qrCode",
                                        title = qrCode,
                                        accessibilityLabel = getString(2132034096),
                                        iconResource = 2131234085,
                                        iconTint = NovaTokens.W2,
                                        analytics = MainMenuModel.Analytics(
                                            deeplink = "deeplink:transfers/qr/create",
                                            eventLabel = "SE Project MainSection PayQR Click",
                                            eventContext = "internal_source=main,SectionType=normal"
                                        )
                                    ),
                                )
                            )
                        }
                    }
                    // The error item shows the kept or default model under the key "error" instead
                    // of leaving the loading placeholder or a blank list.
                    state?.let {
                        val children = listOf(
                            ListItem.Content(
                                it, "error", null,
                                ItemsComposeHolder.itemsListContent,
                                ItemActionHandler(this@MainMenuViewModel)
                            )
                        )
                        _children.value = children
                    }
                    e.message
                    analyticsPlugin.onError()
                }
            }
            // Set right after launching, before the job finishes.
            loading = true
        }
    }

    /** The navigator the items' action handler opens a deeplink with. */
    internal val deeplinkNavigator: DeeplinkUriNavigator get() = deeplinkUriNavigator
}

/*
 * Loads transfer templates, reports them to analytics and exposes the list and error states
 * through LiveData. loadTemplates runs on the IO dispatcher: it sends the getList request,
 * validates and maps the response, tracks counts, then posts the list. mapError turns failures
 * into screen configs. Their button callbacks call back into this view model, for example to
 * reload.
 */
package app.efs.error

import actions.TemplatesReloadTemplatesAction
import analytics.AnalyticsEventBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di3.RepositoryHolder
import callbacks.ErrorButtonAction
import dispatchers.CoroutineDispatchers
import dto.TemplatesListResponseWrapper
import efs.EfsApi
import errortexts.ConnectorStatusTexts
import history.HistoryOperationsScreenLauncher
import http.ApiRequestTarget
import icons.TemplateIcons
import mainmenu.MainMenuLauncher
import me2me.Me2MeRouter
import model.TemplateItem
import network.EfsPathRequest
import templatesanalytics.TemplatesAnalyticsPlugin
import repository.TemplatesRepository
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.bean.text.TextWrapper
import ru.melrano.mobile.core.network.ConnectorException
import ru.melrano.mobile.feature.efs.templates.impl.models.domain.EfsTemplateException
import ru.melrano.mobile.feature.messenger.chat.impl.presentation.TemplatesShowHistoryAnalyticsAction
import screen.config.ActionScreenConfig
import toggles.CltrFeatureToggle
import transfers.TransfersRouter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TemplatesViewModel(
    val interactor: RepositoryHolder,
    val coroutineDispatchers: CoroutineDispatchers,
    val analyticsPlugin: TemplatesAnalyticsPlugin,
    val mainMenuLauncher: MainMenuLauncher,
    val transfersRouter: TransfersRouter,
    val me2meRouter: Me2MeRouter,
    val cltrFeatureToggle: CltrFeatureToggle,
    val historyOperationsScreenLauncher: HistoryOperationsScreenLauncher
) : ViewModel() {
    /**
     * Posted from the IO coroutine with postValue, so observers receive it on the main thread.
     */
    val templatesLiveData = MutableLiveData<List<TemplateItem>>()
    val errorLiveData = MutableLiveData<ActionScreenConfig>()
    val alertLiveData = MutableLiveData<AlertDescription>()
    /**
     * loadTemplates failures go to EfsExceptionHandler. ioCoroutineContext routes failures to
     * TemplatesExceptionHandler, which shows an alert.
     */
    private val coroutineContext: CoroutineContext = coroutineDispatchers.io().plus(
        EfsExceptionHandler(CoroutineExceptionHandler.Key, this)
    )
    private val ioCoroutineContext: CoroutineContext =
        coroutineDispatchers.io().plus(TemplatesExceptionHandler(CoroutineExceptionHandler.Key, this))

    fun loadTemplates() {
        // Each call starts a separate coroutine. Overlapping calls can run in parallel, and the
        // last one to post sets the list.
        viewModelScope.launch(this.coroutineContext) {
            val repository = interactor.repository
            val wrapper = EfsPathRequest.execute(
                repository.apiProvider.api,
                ApiRequestTarget.POST,
                "/transfer-settings/v1/templates/getList",
                TemplatesListResponseWrapper::class.java
            ) as TemplatesListResponseWrapper
            // A null body or a null templates list throws IllegalArgumentException, which the
            // exception handler in the launch context receives.
            val response = wrapper.body ?: throw IllegalArgumentException("Required value was null.")
            // checkResponse runs before the templates are read, so a rejected response never
            // reaches the mapper.
            TemplatesRepository.checkResponse(response)
            val templates = response.templates ?: throw IllegalArgumentException("Required value was null.")
            val list = repository.mapper.map(templates)
            // Number of templates per type, reported to analytics
            val countMap = LinkedHashMap<String, Int>()
            // Example: types A, B, A and one null type give A=2 and B=1. The item with a null type
            // is skipped here but still counted in size.
            for (template in list) {
                val type = template.type
                if (type != null) {
                    val count = countMap[type]
                    if (count != null) {
                        countMap[type] = count + 1
                        continue
                    }
                    countMap[type] = 1
                }
            }
            // size counts every mapped template, including those without a type, so the example
            // above reports count 4.
            val size = list.size
            val params = countMap.mapValues { it.value.toString() }.toMutableMap()
            params["count"] = size.toString()
            val builder = AnalyticsEventBuilder()
            builder.name = "Templates TList Show"
            // Properties are sent sorted by key.
            builder.setProperties(params.toSortedMap())
            analyticsPlugin.analyticsManager.track(builder.build())
            // The list is posted only after the analytics event has been tracked.
            templatesLiveData.postValue(list)
        }
    }

    companion object {
        @JvmStatic
        fun TemplatesViewModel.mapError(exception: Throwable): ActionScreenConfig {
            return if (exception is ConnectorException) {
                ActionScreenConfig(
                    iconResId = R.drawable.network_error,
                    title = TextWrapper(ConnectorStatusTexts.titleRes(exception.connectorStatus)),
                    subtitle = TextWrapper(ConnectorStatusTexts.messageRes(exception.connectorStatus)),
                    buttonText = TextWrapper(R.string.gb_servicePayments_title),
                    buttonEvent = TemplatesClickHandler(this, 0)
                )
            } else if (exception is EfsTemplateException) {
                val iconName = exception.iconName
                // Icon by key, then by the key without the "ds_" prefix, else the default one
                val icon: Int = TemplateIcons.all()[iconName]
                    ?: TemplateIcons.all()[iconName?.removePrefix("ds_")]
                    ?: R.drawable.error_unknown
                ActionScreenConfig(
                    iconResId = icon,
                    title = TextWrapper(exception.title),
                    subtitle = TextWrapper(exception.description),
                    buttonText = TextWrapper(
                        when (exception.type.ordinal) {
                            0 -> R.string.next
                            1 -> R.string.next
                            2 -> R.string.next
                            3 -> R.string.close
                            else -> throw NoWhenBranchMatchedException()
                        }
                    ),
                    buttonEvent = when (exception.type.ordinal) {
                        0 -> TemplatesReloadTemplatesAction(this, 1)
                        1 -> TemplatesReloadTemplatesAction(this, 1)
                        2 -> TemplatesReloadTemplatesAction(this, 1)
                        3 -> TemplatesShowHistoryAnalyticsAction(this, 5)
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            } else {
                // Fallback for every other throwable, using generic error texts and icon.
                ActionScreenConfig(
                    iconResId = R.drawable.error_unknown,
                    title = TextWrapper(R.string.error_occurred_simple),
                    subtitle = TextWrapper(R.string.error_occurred_later),
                    buttonText = TextWrapper(R.string.next),
                    buttonEvent = ErrorButtonAction(this, 28)
                )
            }
        }
    }
}

/*
 * Deletes one template on the server, then reloads the list held by TemplatesViewModel. A
 * delete-click analytics event is tracked first. A DELETE request with the template id is then
 * executed and its body checked, and loadTemplates starts again.
 */
package app.efs.error

import analytics.AnalyticsEventBuilder
import dto.TemplatesListResponseWrapper
import efs.EfsApi
import http.ApiRequestTarget
import model.TemplateItem
import repository.TemplatesRepository
import request.RequestFactory

internal class DeleteTemplateCoroutine(
    val template: TemplateItem,
    val viewModel: TemplatesViewModel
) {
    suspend operator fun invoke() {
        val type = template.type
        // Templates without a type are deleted without any analytics event.
        if (type != null) {
            val analytics = viewModel.analyticsPlugin.analyticsManager
            val builder = AnalyticsEventBuilder()
            builder.name = "Templates TList delete Click"
            val map = sortedMapOf<String, String>()
            map["type"] = type
            builder.setProperties(map)
            analytics.track(builder.build())
        }
        val repository = viewModel.interactor.repository
        val wrapper = RequestFactory.withParam(
            repository.apiProvider.api,
            ApiRequestTarget.DELETE,
            "/transfer-settings/v1/templates/delete",
            "id",
            template.id
        ).execute(TemplatesListResponseWrapper::class.java)
        // A null body throws IllegalArgumentException before checkResponse runs, so the reload
        // below is skipped.
        TemplatesRepository.checkResponse(wrapper.body ?: throw IllegalArgumentException("Required value was null."))
        // loadTemplates launches its own coroutine, so this returns before the refreshed list is
        // posted.
        viewModel.loadTemplates()
    }
}

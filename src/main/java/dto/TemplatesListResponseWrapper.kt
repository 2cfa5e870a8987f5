package dto

/** The answer of the transfer settings service to a templates request: its body. */
class TemplatesListResponseWrapper(var body: TemplatesListResponse? = null)

/** The client's payment templates, or the error that the service gives instead. */
class TemplatesListResponse(
    var templates: List<TemplateDto>? = null,
    var error: TemplateErrorDto? = null,
)

/** One payment template as the service sends it. */
class TemplateDto(
    var id: String? = null,
    var type: String? = null,
    var name: String? = null,
    var receiver: String? = null,
    var amount: String? = null,
    var source: String? = null,
)

/** An error of the templates service: its texts, its icon's name and its kind (an [ru.melrano.mobile.feature.efs.templates.impl.models.domain.EfsTemplateException.Type] name). */
class TemplateErrorDto(
    var title: String? = null,
    var description: String? = null,
    var icon: String? = null,
    var type: String? = null,
)

package repository

import dto.TemplateDto
import model.TemplateItem

/** Turns the templates of the service into the list's items; a template without an id is left out. */
class TemplatesMapper {
    fun map(templates: List<TemplateDto>): List<TemplateItem> = templates.mapNotNull { dto ->
        val id = dto.id ?: return@mapNotNull null
        TemplateItem(id, dto.type, dto.name.orEmpty(), dto.receiver, dto.amount, dto.source)
    }
}

package references

import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup

/**
 * The reference lists (the options of lookups, carousels and pickers) that a workflow step came
 * with, by key; a widget reads the group that its field's referenceId names.
 */
class ReferenceRegistry(
    @JvmField val reference: Map<String, ReferenceGroup> = emptyMap(),
) {
    /** The group under [key], or null when the step has none (or [key] is null). */
    fun getReferenceByKey(key: String?): ReferenceGroup? = key?.let { reference[it] }
}

package ru.melrano.mobile.feature.efs.templates.impl.models.domain

/** An error that the templates service reports: its texts, the name of its icon and its [type]. */
class EfsTemplateException(
    val title: String?,
    val description: String?,
    val iconName: String?,
    @JvmField val type: Type,
) : Exception(title) {

    /**
     * The kinds of error, in the order the screen maps them: an error of the template itself,
     * a common one, a service that is not available (each offering to load the list again), and an
     * operation in processing (offering to close and see the history).
     */
    enum class Type { TEMPLATE, COMMON, UNAVAILABLE, PROCESSING }
}

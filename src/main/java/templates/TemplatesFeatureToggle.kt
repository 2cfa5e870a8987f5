package templates

/** The switches of the payment templates in the transfer settings. */
interface TemplatesFeatureToggle {
    /** Whether a template may be deleted. */
    fun isTemplateDeleteEnabled(): Boolean
}

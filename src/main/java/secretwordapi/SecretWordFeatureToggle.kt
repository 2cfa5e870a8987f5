package secretwordapi

/** The switches of the secret-word feature. */
interface SecretWordFeatureToggle {
    /** Whether the deep link to change the secret word may be opened. */
    fun isChangeSecretWordDeeplinkEnabled(): Boolean

    /** Whether the user may change the secret word. */
    fun isChangeSecretWordEnabled(): Boolean
}

package activity.callback

/**
 * The store of the service language settings that the language selection screen hands out: the
 * language chosen there, null before one is chosen.
 */
class ServiceLanguageSettingsStore {
    var languageId: String? = null
}

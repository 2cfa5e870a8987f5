package ru.melrano.mobile.feature.savings.api.di

/** The savings feature as the pension consent screen uses it: told once the consent was received. */
interface SavingsApi {
    fun consentNotifier(): ConsentNotifier

    fun interface ConsentNotifier {
        fun notifyConsentReceived()
    }
}

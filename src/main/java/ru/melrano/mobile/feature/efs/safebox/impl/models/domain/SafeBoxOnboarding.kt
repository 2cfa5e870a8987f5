package ru.melrano.mobile.feature.efs.safebox.impl.models.domain

/** The onboarding of the safe box info screen: its title and the text under it. */
data class SafeBoxOnboarding(val title: String, val description: String)

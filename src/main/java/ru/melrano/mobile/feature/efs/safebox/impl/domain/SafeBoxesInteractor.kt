package ru.melrano.mobile.feature.efs.safebox.impl.domain

import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.models.SafeBoxFaqModel

/** The client's safe boxes and the safe box onboarding, as the bank holds them. */
class SafeBoxesInteractor {

    /** The client's safe box agreements, one record a box. */
    fun getSafeBoxes(): List<Map<String, String?>> = BankBackend.records("safeBoxAgreements")

    /** The onboarding's questions and answers. */
    fun getOnboardingItems(): List<SafeBoxFaqModel> =
        BankBackend.records("safeBoxFaq").map { SafeBoxFaqModel(it["title"].orEmpty(), it["subtitle"].orEmpty()) }
}

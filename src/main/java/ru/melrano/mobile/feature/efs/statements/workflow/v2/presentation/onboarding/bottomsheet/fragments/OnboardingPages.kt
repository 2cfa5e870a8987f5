package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.onboarding.bottomsheet.fragments

import models.OnboardingInfoModel
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.onboarding.StatementsOnboardingInfo

/** The onboarding's pages, one for each info: its illustration, title and text. */
suspend fun loadPagesCoroutine(onboardingInfoList: List<StatementsOnboardingInfo>): List<OnboardingInfoModel> =
    onboardingInfoList.map { OnboardingInfoModel(it.illustrationUrl, it.title, it.subtitle) }

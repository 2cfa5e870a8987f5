package ru.melrano.mobile.feature.biometry.createtemplate.impl.presentation.profile.ui

import ru.melrano.mobile.core.activity.BaseActivity

/** The biometry profile screen, which shares the safe box list's back handler. */
abstract class BiometryProfileActivity : BaseActivity()

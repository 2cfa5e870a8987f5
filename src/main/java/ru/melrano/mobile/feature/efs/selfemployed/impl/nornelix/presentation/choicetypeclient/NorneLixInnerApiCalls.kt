package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.choicetypeclient

import efs.nornelix.fields.NorneLixViewModel
import receiptmultideps.NorneLixDependency
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.di.EfsSelfEmployedNorneLixInnerApi
import viewmodel.ViewModelFactory

/** The factory of the receipt form's view model, which the inner API gives as its receipts flow. */
internal fun EfsSelfEmployedNorneLixInnerApi.getEfsSelfEmployedNorneLixViewModel(): ViewModelFactory<NorneLixViewModel> = receiptsFlow

/** The receipt form's dependencies: the inner API itself. */
internal fun EfsSelfEmployedNorneLixInnerApi.getNorneLixDependency(): NorneLixDependency = this

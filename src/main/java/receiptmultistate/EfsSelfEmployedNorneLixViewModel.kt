package receiptmultistate

/** The receipt form's view model, under the name its client type sheet asks the activity's store for. */
typealias EfsSelfEmployedNorneLixViewModel = efs.nornelix.fields.NorneLixViewModel

package ksplistvm

/** The KSP list's view model, under the name its screen imports: the basket's. */
typealias KspListViewModel = viewmodel.BasketViewModel

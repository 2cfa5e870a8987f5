package interactor

/** Prepares switching a product to the full tariff: finds the tariff and the product it applies to. */
interface PrepareEnableFullTariffInteractor

package tariffmanagement

/** How a request to set the full tariff ended. */
sealed class ManageTariffResult {
    object Installed : ManageTariffResult()
    object NeedWalletUpgrade : ManageTariffResult()
    object NotInstalledAndNoMoney : ManageTariffResult()
}

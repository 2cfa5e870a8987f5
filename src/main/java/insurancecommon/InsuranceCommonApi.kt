package insurancecommon

/** The insurance features' common API, as the contract details' dependencies hold it. */
interface InsuranceCommonApi

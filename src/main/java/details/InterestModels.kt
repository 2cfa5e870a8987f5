package details

/** The models of the income-availability chart and its details, as the chart's states carry them. */
object InterestModels {

    /** The details shown under the availability chart. */
    class InterestDetailsInfo

    /** The analytics parameters that go with the shown details. */
    class InterestingDetails
}

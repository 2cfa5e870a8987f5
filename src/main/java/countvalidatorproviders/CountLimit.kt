package countvalidatorproviders

import java.math.BigInteger

/** A bound of the goods count that the count row's minus and plus buttons stop at. */
class CountLimit(val value: BigInteger)

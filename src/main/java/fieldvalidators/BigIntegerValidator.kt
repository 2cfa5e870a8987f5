package fieldvalidators

import java.math.BigInteger

/** The checks of a whole-number field's value (a goods line's count), held by its [validator]. */
class BigIntegerValidator(val validator: ValueValidator<BigInteger>)

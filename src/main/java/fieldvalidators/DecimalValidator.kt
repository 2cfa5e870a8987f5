package fieldvalidators

import java.math.BigDecimal

/** The checks of a decimal field's value (a goods line's cost), held by its [validator]. */
class DecimalValidator(val validator: ValueValidator<BigDecimal>)

package app.calc.product

/** A product chosen on a workflow screen (an account or card that pays). */
interface ProductValue

/*
 * Gives a concrete subtype of DataHolder fixed to IncomeAndTaxDescription items.
 */
package app.tax.model

import common.DataHolder

class IncomeAndTaxDescriptionHolder : DataHolder<IncomeAndTaxDescription>()

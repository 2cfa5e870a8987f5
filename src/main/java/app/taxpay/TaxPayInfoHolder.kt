package app.taxpay

import holder.BeanHolder

/**
 * Holder для [SempTaxPayV2StaticInfoResponseBean].
 */
class TaxPayInfoHolder : BeanHolder<SempTaxPayV2StaticInfoResponseBean>()

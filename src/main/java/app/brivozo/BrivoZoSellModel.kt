/*
 * Serializable value holding an optional cost and a target-product flag, with equals and hashCode
 * built from both fields so equal instances behave alike in hash maps.
 */
package app.brivozo

import java.io.Serializable
import java.math.BigDecimal

class BrivoZoSellModel(
    val currentCost: BigDecimal?,
    val isTargetProduct: Boolean,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrivoZoSellModel) return false
        if (isTargetProduct != other.isTargetProduct) return false
        // BigDecimal.equals also compares scale, so costs of 1.0 and 1.00 make two models unequal.
        if (currentCost != other.currentCost) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isTargetProduct.hashCode()
        result = 31 * result + (currentCost?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MobileBankBrivoZoSellModel(isTargetProduct=$isTargetProduct, currentCost=$currentCost)"
    }
}

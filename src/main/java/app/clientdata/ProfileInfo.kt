/*
 * Holds one profile snapshot as an immutable value: phone, permissions, tariff and cost texts,
 * payment and request status, notification sum limits and display flags. equals, hashCode and
 * toString each cover all eighteen constructor properties in declaration order. Two instances are
 * equal only when every property matches, and equal instances always hash alike. A new property
 * has to be added to all three methods, or equality and hashing fall out of step.
 */
package app.clientdata

import app.notificationstatus.FriendlyTextType
import productmodel.PermissionItem
import app.notificationstatus.RequestStatus
import app.notificationstatus.TariffType
import java.math.BigDecimal
import ru.melrano.mobile.core.models.data.base.money.TextFormatter

class ProfileInfo(
    val isNewProfile: Boolean,
    val phone: MainPhoneInfo?,
    val permissions: List<PermissionItem>,
    val isAutoConnect: Boolean,
    val tariffType: TariffType,
    val currentCost: TextFormatter?,
    val estimatedFullCost: TextFormatter?,
    val estimatedEconomCost: TextFormatter?,
    val nextPaymentTimeMillis: Long?,
    val isPaymentBlock: Boolean,
    val requestStateCode: RequestStatus?,
    val requestDescription: String?,
    val minSumNotification: BigDecimal,
    val maxMinSumNotification: BigDecimal,
    val hideBalanceWallet: Boolean,
    val friendlyTextType: FriendlyTextType,
    val minSumIncomeNotification: BigDecimal,
    val maxMinSumIncomeNotification: BigDecimal,
) {

    /**
     * Checks identity first, then the type, then compares the properties one by one and returns
     * false at the first mismatch. Nullable properties count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument fails this type check, so equals(null) returns false.
        if (other !is app.clientdata.ProfileInfo) return false
        val that = other
        if (isNewProfile != that.isNewProfile) return false
        if (phone != that.phone) return false
        if (permissions != that.permissions) return false
        if (isAutoConnect != that.isAutoConnect) return false
        if (tariffType != that.tariffType) return false
        if (currentCost != that.currentCost) return false
        if (estimatedFullCost != that.estimatedFullCost) return false
        if (estimatedEconomCost != that.estimatedEconomCost) return false
        if (nextPaymentTimeMillis != that.nextPaymentTimeMillis) return false
        if (isPaymentBlock != that.isPaymentBlock) return false
        if (requestStateCode != that.requestStateCode) return false
        if (requestDescription != that.requestDescription) return false
        // Kotlin's != calls BigDecimal.equals, which also compares scale: limits of 1.0 and 1.00
        // make two profiles unequal.
        if (minSumNotification != that.minSumNotification) return false
        if (maxMinSumNotification != that.maxMinSumNotification) return false
        if (hideBalanceWallet != that.hideBalanceWallet) return false
        if (friendlyTextType != that.friendlyTextType) return false
        if (minSumIncomeNotification != that.minSumIncomeNotification) return false
        if (maxMinSumIncomeNotification != that.maxMinSumIncomeNotification) return false

        return true
    }

    /**
     * Folds the properties with the usual multiply-by-31 step, and a null adds 0. Example:
     * isNewProfile = true gives 1231 (JVM Boolean hash), then a null phone gives 31 * 1231 + 0 =
     * 38161. Int overflow wraps silently, which is harmless for hashing.
     */
    override fun hashCode(): Int {
        var result = isNewProfile.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + permissions.hashCode()
        result = 31 * result + isAutoConnect.hashCode()
        result = 31 * result + tariffType.hashCode()
        result = 31 * result + (currentCost?.hashCode() ?: 0)
        result = 31 * result + (estimatedFullCost?.hashCode() ?: 0)
        result = 31 * result + (estimatedEconomCost?.hashCode() ?: 0)
        result = 31 * result + (nextPaymentTimeMillis?.hashCode() ?: 0)
        result = 31 * result + isPaymentBlock.hashCode()
        result = 31 * result + (requestStateCode?.hashCode() ?: 0)
        result = 31 * result + (requestDescription?.hashCode() ?: 0)
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
        // scale-sensitive equals above.
        result = 31 * result + minSumNotification.hashCode()
        result = 31 * result + maxMinSumNotification.hashCode()
        result = 31 * result + hideBalanceWallet.hashCode()
        result = 31 * result + friendlyTextType.hashCode()
        result = 31 * result + minSumIncomeNotification.hashCode()
        result = 31 * result + maxMinSumIncomeNotification.hashCode()
        return result
    }

    /**
     * Each property is printed through its own toString, and a null property prints as "null".
     */
    override fun toString(): String {
        return "ProfileInfoImpl(isNewProfile=$isNewProfile, phone=$phone, permissions=$permissions, isAutoConnect=$isAutoConnect, tariffType=$tariffType, " +
                "currentCost=$currentCost, estimatedFullCost=$estimatedFullCost, estimatedEconomCost=$estimatedEconomCost, " +
                "nextPaymentTimeMillis=$nextPaymentTimeMillis, isPaymentBlock=$isPaymentBlock, requestStateCode=$requestStateCode, " +
                "requestDescription=$requestDescription, minSumNotification=$minSumNotification, maxMinSumNotification=$maxMinSumNotification, " +
                "hideBalanceWallet=$hideBalanceWallet, friendlyTextType=$friendlyTextType, minSumIncomeNotification=$minSumIncomeNotification, " +
                "maxMinSumIncomeNotification=$maxMinSumIncomeNotification)"
    }
}

package tipsapi

import launcher.LauncherDataProvider
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.efs.models.data.ApiResponse
import java.math.BigDecimal

/** A team's tips page as the back end gives it: the team and one page of its staff. */
class TipsListResponse(
    val team: Map<String, String?>,
    val staff: List<Map<String, String?>>,
)

/** One employee's tips page: the employee, the preset tip values and the client's payment tools. */
class TipsInfoResponse(
    val employee: Map<String, String?>,
    val values: List<Map<String, String?>>,
    val paymentTools: List<Map<String, String?>>,
)

/** The commission the bank takes on a tip. */
class TipsCommissionResponse(val amountCommission: BigDecimal)

/**
 * The tips service of the back end: teams ("tipsTeams"), their staff ("tipsStaff"), the preset
 * values ("tipsValues") and the client's cards ("tipsPaymentTools"). Pages of staff are
 * [pageSize] long; the page size comes from the launch parameters (tips / paging / pageSize).
 */
class TipsServiceApi(launcherDataProvider: LauncherDataProvider) {

    private val pageSize: Int =
        launcherDataProvider.settings.getValue("tips", "paging", "pageSize")?.toIntOrNull() ?: DEFAULT_PAGE_SIZE

    /** Page [offset] of the staff of team [teamQrId] whose name has [query] in it; no body for an unknown team. */
    fun getTips(offset: Int, teamQrId: String, query: String): ApiResponse<TipsListResponse> {
        val team = BankBackend.records("tipsTeams").firstOrNull { it["qrId"] == teamQrId }
            ?: return ApiResponse()
        val staff = BankBackend.records("tipsStaff")
            .filter { it["teamQrId"] == teamQrId }
            .filter { query.isBlank() || "${it["firstName"]} ${it["secondName"]}".contains(query.trim(), ignoreCase = true) }
            .drop(offset * pageSize)
            .take(pageSize)
        return ApiResponse(TipsListResponse(team, staff))
    }

    /** The tips page of employee [individualId], the preset values counted from [amount] where it is given. */
    fun getInfo(individualId: String, amount: String?): ApiResponse<TipsInfoResponse> {
        val employee = BankBackend.records("tipsStaff").firstOrNull { it["qrId"] == individualId }
            ?: return ApiResponse()
        val values = BankBackend.records("tipsValues").filter { it["teamQrId"] == employee["teamQrId"] }
        return ApiResponse(TipsInfoResponse(employee, values.withAmount(amount), BankBackend.records("tipsPaymentTools")))
    }

    /** The commission on tip [commissionRequestId] (a preset value's id) in [currency]. */
    fun getCommission(commissionRequestId: String, currency: String): ApiResponse<TipsCommissionResponse> {
        val value = BankBackend.records("tipsValues").firstOrNull { it["id"] == commissionRequestId }
            ?: return ApiResponse()
        return ApiResponse(TipsCommissionResponse(BigDecimal(value["commission"] ?: "0")))
    }

    /** A bill amount makes the preset values its percentages ("percent" of a value), as the tips service counts them. */
    private fun List<Map<String, String?>>.withAmount(amount: String?): List<Map<String, String?>> {
        val bill = amount?.toBigDecimalOrNull() ?: return this
        return map { value ->
            val percent = value["percent"]?.toBigDecimalOrNull() ?: return@map value
            val counted = bill.multiply(percent).divide(BigDecimal(100)).setScale(0, java.math.RoundingMode.HALF_UP).toPlainString()
            value + mapOf("value" to counted, "title" to counted)
        }
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}

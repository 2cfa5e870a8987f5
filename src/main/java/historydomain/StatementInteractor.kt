package historydomain

import app.dradalio.DradaLio
import ru.melrano.mobile.common.insurance.data.exception.EfsInsuranceServerException
import ru.melrano.mobile.core.efs.models.data.ErrorDetails
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioStatusScreen
import ru.melrano.mobile.feature.efs.insurance.display.data.InsuranceGateway

/** The statements that the client filed on an insurance contract, as the back end keeps them. */
class StatementInteractor(private val gateway: InsuranceGateway) {

    /** The statements of the contract [contractId], each as its status screen. */
    fun statements(contractId: String): List<DradaLioStatusScreen> = gateway.statements(contractId).map {
        DradaLioStatusScreen(
            type = DradaLioStatusScreen.StatusIconType.valueOf(it.statusType),
            statusTitle = it.statusTitle,
            title = it.title,
            description = it.description,
            infoTitle = null,
            phone = it.phone?.let { number -> DradaLioStatusScreen.Phone(null, number) },
            statusCode = it.statusCode,
            infoItems = null,
        )
    }

    /**
     * The history of the contract [contractId]: each statement's title, its status as the value and its
     * description as the hint. A contract the back end does not know is refused as the insurance server refuses it.
     */
    fun loadHistory(contractId: String): DradaLio {
        if (gateway.contracts().none { it.contractId == contractId }) {
            throw EfsInsuranceServerException(ErrorDetails("NOT_FOUND", "Contract not found", "No contract $contractId"))
        }
        return DradaLio(statements(contractId).mapTo(ArrayList()) {
            DradaLio.DradaLioInfoItem(it.title.orEmpty(), it.statusTitle.orEmpty(), it.description.orEmpty(), null, it)
        })
    }
}

package historydomain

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
}

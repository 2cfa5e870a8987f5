package payments

import efs.EfsApi

/** What the payment features share with the features built on them: the EFS client. */
interface PaymentDependencies {
    fun getEfsApi(): EfsApi
}

package payments

import efs.EfsApi

/** What the payment features share with the features built on them: the EFS client. */
interface PaymentDependencies {
    fun getEfsApi(): EfsApi

    /**
     * What a payment workflow screen tells of the REST path its requests go to: the payments have
     * no tips search of their own, so the path changes nothing here.
     */
    fun getTipsSearchToolbarListener(): ru.melrano.mobile.core.workflow2.engine.api.models.data.TipsSearchToolbarListener =
        object : ru.melrano.mobile.core.workflow2.engine.api.models.data.TipsSearchToolbarListener {
            override fun onFlowPathChanged(path: String) {}
        }
}

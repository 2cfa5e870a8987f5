package app.efs.model

import ru.melrano.mobile.core.models.data.base.money.Money
import java.util.Date

/**
 * An operation of the operations history as its list items and actions read it: its UOH id, the
 * EFS document id (null when it has none) and form name, its sender, recipient and correspondent,
 * the resources it moved money between, whether it is a shared operation, its description, amount,
 * bank image and date.
 */
class EfsBean(
    val uohId: String,
    val efsId: String?,
    val form: String,
    val from: String?,
    val to: String?,
    val correspondent: String?,
    val fromResourceId: String?,
    val toResourceId: String?,
    val isShared: Boolean,
    val description: String,
    val operationAmount: Money?,
    val imageUrl: String?,
    val date: Date,
)

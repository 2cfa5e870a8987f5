package handlers

import androidx.fragment.app.FragmentActivity
import app.efs.EfsBean

/** Handles a tap on an EFS operation; true when the tap was taken care of. */
interface OperationHandler {
    fun handleOperation(activity: FragmentActivity, operation: EfsBean): Boolean
}

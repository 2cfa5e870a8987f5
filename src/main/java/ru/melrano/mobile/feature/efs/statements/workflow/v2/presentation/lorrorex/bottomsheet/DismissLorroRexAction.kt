/*
 * A function reference whose invoke treats its receiver as a StatementsHintBottomSheetFragment,
 * posts an empty result bundle under the key StatementsHintBottomSheetFragmentResult and dismisses
 * that sheet.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.lorrorex.bottomsheet

import android.os.Bundle

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissLorroRexAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {

    override fun invoke() {
        this.also {
            (it.receiver as StatementsHintBottomSheetFragment).run {
                // Without an activity no result is posted, but dismiss still runs.
                activity?.supportFragmentManager?.setFragmentResult("StatementsHintBottomSheetFragmentResult", Bundle())
                dismiss()
            }
        }
    }
}

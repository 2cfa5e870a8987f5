/*
 * One Observer class serving three screens, picked by kind with target cast to match: kind 0
 * tracks loan screen analytics, kind 1 fills the postcard list, and any other kind shows a
 * snackbar in the chat. The received value must have the type its kind expects, since it is cast
 * without checks.
 */
package app.loan.ui

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.loan.LoanType
import theme.ColorResolver
import postcardmodel.PostcardItem
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanInfoBodyFragment
import ru.melrano.mobile.feature.messenger.chat.impl.presentation.chat.ChatActivity
import ru.melrano.mobile.feature.messenger.postcards.impl.presentation.create.CreatePostcardActivity
import snackbar.SnackbarBuilder

class ViewStateObserver(
    val target: Any?,
    val kind: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Analytics fire only when the flag is true; the car loan event is sent in
                // addition for EKP_CAR_LOAN.
                val (visible, type) = value as Pair<Boolean, LoanType?>
                if (visible) {
                    val fragment = target as LoanInfoBodyFragment
                    fragment.analyticPlugin.trackScreenShown()
                    if (type == LoanType.EKP_CAR_LOAN) {
                        fragment.carLoanAnalyticsPlugin.trackScreenShown()
                    }
                }
            }

            1 -> {
                val items = value as List<PostcardItem?>
                val activity = target as CreatePostcardActivity
                val text = activity.progressView
                // INVISIBLE hides the progress view but keeps its layout space, while the list and
                // the button are shown.
                text.visibility = View.INVISIBLE
                activity.listView.visibility = View.VISIBLE
                val button = activity.buttonView
                button.visibility = View.VISIBLE
                val adapter = activity.adapter
                // Null items are dropped and then the adapter list is replaced in full, e.g. [a,
                // null, b] leaves exactly [a, b].
                val nonNullItems = items.filterNotNull()
                adapter.items.clear()
                adapter.items.addAll(nonNullItems)
                adapter.notifyDataSetChanged()
            }

            else -> {
                val container = (target as ChatActivity).bottomContainer
                // the snackbar sits above whichever bottom panel is currently shown
                val anchor = if (container.inputPanel.visibility == 0) {
                    container.inputPanel
                } else {
                    container.selectionPanel
                }
                val drawableRes = 2131234113
                val drawable = ResourcesCompat.getDrawable(
                    container.resources,
                    drawableRes,
                    null
                )
                // run returns the same drawable after tinting it; a missing drawable stays null
                // and null is passed as the icon.
                val tint = drawable?.run {
                    setTint(
                        ColorResolver.resolveAttrColor(
                            2130970707,
                            container.requireContext()
                        )
                    )
                    this
                }
                SnackbarBuilder.make(
                    container.requireView(),
                    6,
                    container.resources.getString(2132033598)
                ).apply {
                    setAnchorView(anchor)
                    setIcon(tint)
                    setStyle(0)
                    setAction(2132033599, 2130970707, null)
                    show()
                }
            }
        }
    }
}

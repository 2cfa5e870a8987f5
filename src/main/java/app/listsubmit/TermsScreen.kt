/*
 * Binds a TermsPresenter to its TermsView: the adapter and listeners are created on attach, and
 * each presenter flow is subscribed to a binder that updates one part of the view, with the
 * subscriptions collected in bindingAction.
 */
package app.listsubmit

import utils.SubscriptionUtils
import callbacks.SelectTermCallback
import clicks.TermsClickListener
import app.pointofsale.terms.PosTermAdapter
import list.spacing.TopSpacingDecoration
import spacing.SpacingDecoration
import list.spacing.BottomSpacingDecoration
import app.pos.workflow.PresenterBindingBase

class TermsScreen : PresenterBindingBase<TermsPresenter>() {

    override fun attachPresenter(presenter: TermsPresenter) {
        val termsAdapter = PosTermAdapter(0, SelectTermCallback(presenter, 21))

        val view = view<TermsView>()
        view.recyclerView.adapter = termsAdapter

        bindingAction.add(SubscriptionUtils.subscribe(presenter.dividerState, DividerBinder(view)))
        bindingAction.add(SubscriptionUtils.subscribe(presenter.spacerState, SpacerBinder(view)))
        bindingAction.add(SubscriptionUtils.subscribeNullable(presenter.titleState, AllTermsTextBinder(view)))
        bindingAction.add(SubscriptionUtils.subscribe(presenter.allTermsVisibleState, AllTermsVisibilityBinder(view)))

        view.allTermsButton.setOnClickListener(TermsClickListener(presenter, 7))

        // Decorations are added only when none exist, so attaching again to the same view does not
        // stack spacing.
        if (view.recyclerView.itemDecorationCount == 0) {
            view.recyclerView.run {
                addItemDecoration(TopSpacingDecoration())
                addItemDecoration(SpacingDecoration())
                addItemDecoration(BottomSpacingDecoration())
            }
        }

        // The list shows the shortlist from selectedTermsState, not the full termsState.
        bindingAction.add(
            SubscriptionUtils.subscribeNullable(presenter.selectedTermsState, ListSubmitter(termsAdapter))
        )
    }
}

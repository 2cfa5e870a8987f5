package adapters

import app.listsubmit.TermsPresenter
import observable.ValueChangeListener
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.terms.list.PosTermModel

/**
 * Follows the terms presenter's selected value: on each change, the rows of its term lists are
 * marked selected where their term is the new value ([PosTermModel.withSelected]). [kind] is the
 * number the presenter gives the adapter.
 */
class ValueListenerAdapter(private val presenter: TermsPresenter, val kind: Int) : ValueChangeListener<String> {
    override fun onChanged(oldValue: String?, newValue: String?) {
        presenter.termsState.get()?.let { terms ->
            presenter.termsState.set(terms.map { PosTermModel.withSelected(it, it.term == newValue) })
        }
        presenter.selectedTermsState.get()?.let { terms ->
            presenter.selectedTermsState.set(terms.map { PosTermModel.withSelected(it, it.term == newValue) })
        }
    }
}

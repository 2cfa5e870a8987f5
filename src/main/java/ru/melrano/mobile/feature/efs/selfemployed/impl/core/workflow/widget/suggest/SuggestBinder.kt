/*
 * Connects the presenter's observables to the view. Each bind sets the current title, value,
 * subtitle and suggestions, subscribes to later changes and attaches a fresh text watcher. unbind
 * disposes the subscriptions and detaches the suggestion callback.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest

import observable.DisposableBag
import widget.WidgetResult

internal class SuggestBinder : WidgetResult<SuggestView, SuggestPresenter>() {

    private val subscriptions = DisposableBag()

    private var textWatcher: SelfChangeWatcher? = null

    override fun bind(presenter: SuggestPresenter) {
        // At bind time the hint is set only when the title is non-empty, while later updates are
        // applied even when empty.
        val title = presenter.title.current.orEmpty()
        if (title.isNotEmpty()) {
            view.inputField.setHintText(title)
        }
        subscriptions.add(
            presenter.title.subscribe { newTitle ->
                view.inputField.setHintText(newTitle.orEmpty())
            }
        )

        // The previous bind's watcher is removed and the value is set before the new watcher is
        // attached, so the initial text is neither rewritten nor posted back.
        textWatcher?.let { view.inputField.removeTextWatcher(it) }
        view.inputField.setValueText(presenter.value.current.orEmpty())
        textWatcher = SelfChangeWatcher(presenter, this).also { view.inputField.addTextWatcher(it) }

        // Both subtitle inputs are read again on every change, so an update to one keeps the
        // current value of the other.
        with(presenter) { updateSubtitle(errorMessage.current, description.current) }
        subscriptions.add(
            presenter.description.subscribe { updateSubtitle(presenter.errorMessage.current, it) }
        )
        subscriptions.add(
            presenter.errorMessage.subscribe { updateSubtitle(it, presenter.description.current) }
        )
        presenter.singleLine.let { singleLine ->
            view.inputField.setLineMode(!singleLine)
        }

        val suggestions = presenter.suggestions
        // The list is cleared before refilling, so a null suggestion set leaves no chips.
        view.adapter.items.apply {
            clear()
            suggestions.current?.let(::addAll)
        }.also {
            view.adapter.notifyDataSetChanged()
        }

        subscriptions.add(
            suggestions.subscribe { newSuggestions ->
                view.adapter.items.apply {
                    clear()
                    newSuggestions?.let(::addAll)
                }

                view.adapter.notifyDataSetChanged()
            }
        )

        // The clicked text is ignored here because the view has already written it into the field.
        view.suggestionListener = { presenter.chipClickListener() }
    }

    override fun unbind(presenter: SuggestPresenter) {
        super.unbind(presenter)
        subscriptions.clear()

        view.suggestionListener = null
    }

    /**
     * An error message takes precedence: when one is present, the field switches to the error
     * state and shows it instead of the description.
     */
    fun updateSubtitle(errorMessage: String?, description: String?) {
        if (errorMessage == null) {
            with(view) {
                inputField.setDefaultState()
                inputField.setSubtitleText(description)
            }
        } else {
            with(view) {
                inputField.setErrorState()
                inputField.setSubtitleText(errorMessage)
            }
        }
    }
}

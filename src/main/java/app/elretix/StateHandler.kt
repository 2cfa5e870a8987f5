/*
 * Packs several unrelated callbacks into one function object chosen by mode: expense mapping,
 * size-to-dp state updates, component dependency registration, text-field syncing, accessibility
 * semantics, workflow setup and event observation. The four-argument constructor sets mode
 * directly, while the three-argument one is fixed to mode 4 for item semantics. Every branch casts
 * the stored values, so callers must pair each mode with the right types.
 */
package app.elretix

import androidx.lifecycle.LifecycleOwner
import app.actions.ActionLambda
import app.cards.CardModel
import app.component.ApiProvider
import widgets.api.ComponentKey
import app.component.context.ComponentContext
import app.effects.ObserverDisposer
import app.events.EventsComponent
import app.host.ComponentHolder
import app.input.TextFieldValue
import app.items.ItemModel
import app.layout.LayoutDefaults
import app.observers.StateObserver
import app.semantics.CustomAction
import app.semantics.SemanticsKt
import app.semantics.SemanticsScope
import app.state.MutableState
import app.units.DensityScope
import app.units.DpValue
import app.units.PackedIntSize
import app.workflow.WorkflowBuilder
import app.workflow.params.WorkflowParams
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowData

class StateHandler : (Any?) -> Any? {
    val mode: Int
    val owner: Any?
    val second: Any?
    val first: Any?

    constructor(item: ItemModel, onClick: Function0<*>?, actionLabel: String?) {
        mode = 4
        owner = item
        second = onClick
        first = actionLabel
    }

    constructor(owner: Any?, first: Any?, second: Any?, mode: Int) {
        this.mode = mode
        this.owner = owner
        this.first = first
        this.second = second
    }

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                val it = value as String
                (owner as ElreTixRepository).apiMapper.mapExpenses(it, first as String?, second as String?)
            }

            1 -> {
                // Lower 32 bits of the packed size hold the height
                val height = ((value as PackedIntSize).packedValue and 0xffffffffL).toInt()
                // A packed value whose low 32 bits are 200 gives a height of 200 px. The density
                // scope converts it to dp and it is stored in first, while second is set to the
                // layout default.
                val heightDp = (owner as DensityScope).toDp(height)
                (first as MutableState<DpValue>).value = DpValue(heightDp)
                (second as MutableState<DpValue>).value = DpValue(LayoutDefaults.defaultSize)
                Unit
            }

            2 -> {
                // dependsOn is called on the registration this returns, so the owner key is
                // registered before its two dependencies are added.
                val registration = (value as ComponentContext).register(owner as ComponentKey)
                registration.dependsOn(first as ComponentKey)
                registration.dependsOn(second as ComponentKey)
                Unit
            }

            3 -> {
                val newTextFieldValueState = value as TextFieldValue
                (first as MutableState<TextFieldValue>).value = newTextFieldValueState
                val textState = second as MutableState<String>
                // The comparison must run before textState is overwritten, or it would always
                // match. For example, stored "ab" and new text "abc" fires the callback with
                // "abc", while a selection-only change keeps the text equal and fires nothing.
                val areEqual = textState.value == newTextFieldValueState.annotatedString.text
                val annotatedString = newTextFieldValueState.annotatedString
                textState.value = annotatedString.text
                if (!areEqual) {
                    (owner as Function1<String, *>).invoke(annotatedString.text)
                }
                Unit
            }

            4 -> {
                val semantics = value as SemanticsScope
                val description = (owner as ItemModel).contentDescription
                // A null description becomes an empty string. The custom action is added only when
                // a click callback exists, and its label may be null.
                SemanticsKt.setContentDescription(semantics, description ?: "")
                val onClick = second as Function0<*>?
                if (onClick != null) {
                    val action = ActionLambda(5, onClick)
                    val label = first as String?
                    SemanticsKt.setCustomActions(semantics, listOf(CustomAction(label, action)))
                }
                Unit
            }

            5 -> {
                val builder = value as WorkflowBuilder
                builder.setApiProvider(owner as ApiProvider)
                builder.setData(first as WorkflowData)
                // Uses fixed flow names and passes no extra parameters.
                builder.setFlow("Credit Card", "tkpChangePmtDayFlow")
                builder.setParams(WorkflowParams(emptyMap()))
                Unit
            }

            6 -> {
                val semantics = value as SemanticsScope
                SemanticsKt.setContentDescription(semantics, (owner as CardModel).accessibilityText)
                SemanticsKt.setRole(semantics, 0)
                val onClick = second as Function0<*>
                val action = ActionLambda(6, onClick)
                // Attaches the label from first to the click action that wraps the callback in
                // second.
                SemanticsKt.setOnClick(semantics, first as String?, action)
                Unit
            }

            else -> {
                // Reached by any mode other than 0 to 6. The holder must be the Default variant
                // holding an EventsComponent, or the cast throws. The returned ObserverDisposer
                // gets the same observer that was registered.
                val state = second as MutableState<*>
                val observer = StateObserver(state, 4)
                val holder = owner as ComponentHolder
                ((holder as ComponentHolder.Default).component as EventsComponent).events()
                    .observe(first as LifecycleOwner, observer)
                ObserverDisposer(holder, observer)
            }
        }
    }
}

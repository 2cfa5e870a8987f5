/*
 * Vertical container that turns its cell children into either independent checkboxes or a
 * single-selection group, chosen by multipleCheckableFields. A hierarchy relay inspects each added
 * child, records its initial state and routes its change callback into notifyChecked.
 * notifyChecked unchecks the previous selection in single mode, then reports the id to the group
 * listener. setChecked drives the same cells from code: it toggles stored states in multiple mode
 * or selects one id in single mode.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.presentation.wf2.checkboxgroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout

import java.util.LinkedHashMap
import java.util.function.Consumer

import cells.CellCheckboxCompat

import ru.sber.nova.composecore.cell.checkbox.CellCheckboxView
import ru.sber.nova.composecore.cell.radio.CellRadioView

internal class CheckableFieldGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * True treats children as independent checkboxes; false makes each new selection uncheck the
     * previously recorded checkedId.
     */
    var multipleCheckableFields: Boolean = true
    /**
     * Re-entrancy guard for notifyChecked: set while the old selection is unchecked, so any nested
     * notification arriving meanwhile returns early without reaching the listener.
     */
    @JvmField
    public var isUpdating: Boolean = false
    /**
     * Current selection in single mode, -1 meaning none; initially checked CellCheckboxCompat or
     * CellRadioView children set it as they are added, so the last such child wins.
     */
    @JvmField
    public var checkedId: Int = -1
    /**
     * Last known state per CellCheckboxView id, toggled by setCheckedCheckbox; ids of other cell
     * types never enter this map.
     */
    private val checkedStates: MutableMap<Int, Boolean> = LinkedHashMap()

    private val hierarchyListener: HierarchyChangeRelay
    private var checkedChangeListener: Consumer<Int>? = null
    /**
     * When true and the cell sits in a wrapping LinearLayout, checking shows the wrapper's second
     * child and hides the cell's own divider, and unchecking does the reverse.
     */
    var bannerCollapse = false

    init {
        orientation = VERTICAL
        hierarchyListener = HierarchyChangeRelay()
        // Installed through super so the relay stays the real listener; a listener passed to the
        // override later is only kept as its delegate.
        super.setOnHierarchyChangeListener(hierarchyListener)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        val contentDescription = resources.getString(2132023834, childCount)
        info.contentDescription = contentDescription
    }

    /**
     * In multiple mode, flips the stored state of a registered checkbox id and ignores unknown
     * ids; in single mode, checks the id and records it. This path itself neither unchecks the
     * previous id nor calls the group listener.
     */
    @Suppress("unused")
    fun setChecked(id: Int) {
        if (multipleCheckableFields) {
            setCheckedCheckbox(id)
        } else {
            setCheckedInRadioGroup(id)
        }
    }

    fun setGroupOnCheckedChangeListener(listener: Consumer<Int>) {
        checkedChangeListener = listener
    }

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        // May be called from the superclass constructor before the relay exists
        hierarchyListener?.delegateListener = listener
    }

    private fun setCheckedCheckbox(id: Int) {
        // Example: a stored false turns the view checked, then the map becomes true.
        val state = checkedStates[id]
        if (state != null) {
            val newState = !state
            updateCheckedView(id, newState)
            checkedStates[id] = newState
        }
    }

    private fun setCheckedId(id: Int) {
        checkedId = id
    }

    private fun setCheckedInRadioGroup(id: Int) {
        updateCheckedView(id, true)
        setCheckedId(id)
    }

    private fun updateCheckedView(id: Int, isChecked: Boolean) {
        // Searches the whole subtree by id; a divider is taken only when the cell is wrapped in a
        // LinearLayout other than this group.
        val root = findViewById<View>(id)
        val parent = root.parent as View
        val divider = if (parent is LinearLayout && parent !== this && parent.childCount > 0) parent.getChildAt(1) else null

        if (root is CellCheckboxView) {
            root.setChecked(isChecked)
            if (divider != null && bannerCollapse) {
                divider.visibility = if (isChecked) VISIBLE else GONE
                root.setDividerVisible(!isChecked)
            }
        }
        if (root is CellCheckboxCompat) {
            root.setChecked(isChecked)
            if (divider != null && bannerCollapse) {
                divider.visibility = if (isChecked) VISIBLE else GONE
                root.setDividerVisible(!isChecked)
            }
        }
        if (root is CellRadioView) {
            root.setSelect(isChecked)
            if (divider != null && bannerCollapse) {
                divider.visibility = if (isChecked) VISIBLE else GONE
                root.setDividerVisible(!isChecked)
            }
        }
    }

    private inner class HierarchyChangeRelay : OnHierarchyChangeListener {

        @JvmField
        var delegateListener: OnHierarchyChangeListener? = null

        override fun onChildViewAdded(parent: View, child: View) {
            // A wrapped child contributes its first inner view as the cell; otherwise the child
            // itself is the cell.
            val root: View = when {
                child is LinearLayout && child.childCount > 0 -> child.getChildAt(INITIAL_INDEX)
                else -> child
            }
            if (root is CellCheckboxView) {
                checkedStates[root.id] = root.checkedState.value!!
                // Refreshing the map before notifying keeps later setCheckedCheckbox toggles in
                // step with what the user did.
                root.setOnCheckedChange {
                    root.checkedState.value?.let { checkedStates[root.id] = it }
                    notifyChecked(this@CheckableFieldGroup, root.id)
                }
            }
            if (root is CellCheckboxCompat) {
                if (root.checkedState.value!!) {
                    checkedId = root.id
                }
                root.setOnCheckedChange {
                    notifyChecked(this@CheckableFieldGroup, root.id)
                }
            }
            if (root is CellRadioView) {
                if (root.selectedState.value!!) {
                    checkedId = root.id
                }
                root.setOnSelectedChange {
                    notifyChecked(this@CheckableFieldGroup, root.id)
                }
            }
            delegateListener?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            delegateListener?.onChildViewRemoved(parent, child)
        }

    }

    companion object {
        const val INITIAL_INDEX = 0
        private fun notifyChecked(group: CheckableFieldGroup, id: Int) {
            // Example: checkedId is 3 and cell 5 is picked, so view 3 is unchecked, checkedId
            // becomes 5 and the listener receives 5; picking the recorded id again skips the
            // uncheck.
            if (!group.multipleCheckableFields) {
                if (group.isUpdating) return
                group.isUpdating = true
                val oldCheckedId = group.checkedId
                if (oldCheckedId != -1 && oldCheckedId != id) {
                    group.updateCheckedView(oldCheckedId, false)
                }
                group.isUpdating = false
                group.setCheckedId(id)
            }
            // Multiple mode goes straight here, reporting each toggled id whether it became
            // checked or unchecked.
            group.checkedChangeListener?.accept(id)
        }
    }
}

package sizefilter

import android.widget.CompoundButton

/** A size filter's view: its size items and the "select all" check box above them. */
interface SizeFilterHolder {
    val items: List<Item>
    val selectAllView: CompoundButton

    /** A size item of the filter: the value it has selected, empty when none. */
    interface Item {
        fun selectedValue(): CharSequence?
    }
}

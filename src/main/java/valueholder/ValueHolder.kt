package valueholder

/** Holds a widget's current value; [kind] says which kind of value the widget keeps. */
class ValueHolder(val kind: Int) {
    var value: String? = null
}

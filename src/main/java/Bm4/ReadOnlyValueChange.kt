package Bm4

/** Compiled-form edit handler of the onboarding's read-only fields: the value shown is not editable, so edits are dropped. */
class ReadOnlyValueChange(private val id: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) = Unit
}

package observable

/** A [ValueChangeListener] of any values, under the name the loan workflow's adapters implement ([onChanged]). */
interface ValueChangeCallback : ValueChangeListener<Any?>

package listeners

/** Told when a list item of type [T] (a banner's button, an action button) is changed or tapped. */
interface ItemClickListener<T> {
    fun onItemChanged(adapterItem: T)
}

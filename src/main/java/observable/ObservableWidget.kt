package observable

/** A workflow widget whose string value others follow: [subscribe] hears each change. */
interface ObservableWidget {
    fun subscribe(listener: ValueChangeListener<String>): Subscription
}

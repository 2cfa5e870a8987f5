package observable

/** A value that its subscribers hear each change of, under the name the tokenization status widget keeps its insets by. */
typealias PublisherSubscriber<T> = ObservableValue<T>

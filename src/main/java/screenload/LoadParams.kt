package screenload

/** What a screen's state items are given once the screen's data has loaded. */
class LoadParams(val data: LoadedData) {

    /** The screen's loaded data: the [result] of its load, null when none came. */
    class LoadedData(val result: Result?)

    /** One load's result and the [value] it holds. */
    class Result(val value: Any?)
}

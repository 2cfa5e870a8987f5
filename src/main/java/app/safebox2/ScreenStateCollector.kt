/*
 * Loads the filter screen and posts the result as a navigation value on the info view model.
 */
package app.safebox2

public class ScreenStateCollector(public final val viewModel: SafeBoxInfoViewModel) {
    public suspend fun collect() {
        this.viewModel.navigation.postValue(this.viewModel.filterScreenLoadUtil.load(false))
    }
}

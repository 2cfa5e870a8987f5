/*
 * Loads the filter screen and sends the result as a one-shot navigation event on the summary view
 * model.
 */
package app.safebox2

public class SummaryStateCollector(public final val viewModel: SafeBoxSummaryViewModel) {
    public suspend fun collect() {
        this.viewModel.navigationEvents.sendEvent(this.viewModel.filterScreenLoadUtil.load(false))
    }
}

package clockdeps

import clock.Clock

/** What a feature component takes from the app to get its [Clock]. */
interface ClockDependencies {
    fun getClock(): Clock
}

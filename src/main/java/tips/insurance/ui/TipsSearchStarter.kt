/*
 * Runs paging collection only while the fragment is at least STARTED. Collection is cancelled when
 * the fragment stops, and a new collector is built each time it starts again.
 */
package tips.insurance.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsSearchFragment

class TipsSearchStarter(
    val fragment: TipsSearchFragment
) {
    suspend operator fun invoke() {
        // This call suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            TipsSearchCollector(fragment).collect()
        }
    }
}

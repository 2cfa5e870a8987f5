/*
 * Implements four callback interfaces with one class, whose behavior in accept and apply is picked
 * by the mode integer, and adds static helpers in its companion. The secondary constructor ignores
 * both arguments and always sets mode 2. accept and invoke only cast their input, so their visible
 * effect is a ClassCastException when the value has the wrong type.
 */
package notification.eligibility

import android.os.Bundle
import events.EventDispatcher
import io.reactivex.Single
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import layout.ItemLayout
import media.MediaEvent
import consumers.ValueConsumer
import reactive.ValueMapper
import result.LoadResult

/**
 * Адаптер доменных коллбеков для короткого функционального стиля.
 */
class FunctionalAdapter(
    private val mode: Int
) : ValueMapper<Any, Any>, ValueConsumer<Any>, ItemLayout.HeightProvider, EventDispatcher.Listener<Any> {

    constructor(type: MediaEvent.Type?, name: String?) : this(2)

    override fun accept(value: Any) {
        when (mode) {
            // In mode 1 every key and every value of the map must be a String, or the cast throws.
            // Every other mode requires a Throwable instead.
            1 -> for ((key, entryValue) in value as Map<*, *>) {
                key as String
                entryValue as String
            }
            else -> (value as Throwable).message
        }
    }

    /**
     * Mode 0 maps any Throwable to a failure with no payload. Other modes pass the value through
     * as Single.
     */
    override fun apply(value: Any): Any = when (mode) {
        0 -> {
            value as Throwable
            LoadResult.Failure(null)
        }
        else -> value as Single<*>
    }

    override fun getHeight(): Int = 0

    override fun invoke(value: Any) {
        value as MediaEvent
    }

    companion object {
        /**
         * Adds hash to the Long's hashCode and multiplies by multiplier in Int arithmetic, which
         * wraps on overflow. For example, hash 1, multiplier 31 and value 2 give (2 + 1) * 31 =
         * 93.
         */
        @JvmStatic
        fun hashWithLong(hash: Int, multiplier: Int, value: Long): Int =
            (value.hashCode() + hash) * multiplier

        /**
         * Null-checks value and bundle, naming valueName or bundleName in the failure, and then
         * reads key from the bundle. Bundle.getInt returns 0 for a missing key.
         */
        @JvmStatic
        fun getCheckedInt(value: String?, valueName: String, bundle: Bundle?, bundleName: String, key: String): Int {
            Intrinsics.checkNotNullParameter(value, valueName)
            Intrinsics.checkNotNullParameter(bundle, bundleName)
            return bundle!!.getInt(key)
        }

        /**
         * Бит 0 маски отбрасывает родительскую задачу, как параметр по умолчанию у SupervisorJob.
         */
        @JvmStatic
        fun createSupervisorScope(parent: Job?, mask: Int, marker: Any?, dispatcher: CoroutineDispatcher): CoroutineScope =
            CoroutineScope(dispatcher + SupervisorJob(if ((mask and 1) != 0) null else parent))
    }
}

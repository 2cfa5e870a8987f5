package statusviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import sempstatus.SempStatusViewModel

/**
 * The status screen's view model: [loadStatus] asks the bank for the client's self-employed status
 * and hands it on as [nextScreen], or a failure as [errorEvent]; [isLoading] is shown as the progress.
 */
class EfsSempStatusViewModel(private val repository: SempStatusRepository) : SempStatusViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val isProgressVisible: LiveData<Boolean> get() = isLoading
    val backEvent = MutableLiveData<Unit?>()
    val errorEvent = MutableLiveData<RichAlertDescription>()
    val messageEvent = MutableLiveData<String>()
    val nextScreen = MutableLiveData<SempStatusModel>()

    suspend fun loadStatus() {
        isLoading.value = true
        try {
            nextScreen.value = repository.loadStatus()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorEvent.value = RichAlertDescription().apply { setMessage(e.message.orEmpty()) }
        } finally {
            isLoading.value = false
        }
    }
}

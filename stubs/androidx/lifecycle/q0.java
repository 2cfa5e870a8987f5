// Stand-in for androidx.lifecycle.ViewModelKt in its minified form (AndroidX lifecycle-viewmodel-ktx, served only as an AAR).
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Minified ViewModelKt: {@code a} is viewModelScope. */
public final class q0 {
    private q0() {
    }

    public static CoroutineScope a(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}

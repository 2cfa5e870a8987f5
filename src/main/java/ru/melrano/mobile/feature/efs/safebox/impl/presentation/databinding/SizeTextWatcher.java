/*
 * Clamps a typed safe box size to the view model's range and pushes the result into the view
 * model.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.databinding;

import holders.ViewModelHolder;

import safeboxes.NotificationsViewModel;

import binding.TextChangeAdapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import kotlin.ranges.RangesKt;

public final class SizeTextWatcher implements TextWatcher {

	final TextChangeAdapter.OnTextChangedListener clientListener;

	public SizeTextWatcher(final TextChangeAdapter.OnTextChangedListener clientListener) {
		this.clientListener = clientListener;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		try {
			// The listener must be a ViewModelHolder whose viewModel is a NotificationsViewModel,
			// otherwise the cast throws, and the catch below does not handle that.
			final NotificationsViewModel notificationsViewsModel = ((NotificationsViewModel) (((ViewModelHolder) (Object) clientListener).viewModel));
			// Empty text, non-digits or a value beyond int range throw NumberFormatException, and
			// the whole update is skipped.
			int size = Integer.parseInt(s.toString());
			final int minSize = notificationsViewsModel.minSize;
			final int maxSize = notificationsViewsModel.maxSize;
			size = RangesKt.coerceAtLeast(size, minSize);
			final MutableLiveData<String> textListener = notificationsViewsModel.sizeText;
			// Example with a range of 1 to 100: typed 250 becomes 100 and the text is rewritten to
			// 100. Typed 0 becomes 1, but because it is short, the text is left as typed.
			if (size > maxSize) {
				size = maxSize;
				textListener.setValue(String.valueOf(size));
			} else {
				if (s.length() > 4) {
					textListener.setValue(String.valueOf(size));
				}
			}

			((MutableLiveData) notificationsViewsModel.sizeValue).setValue(size);
			notificationsViewsModel.onSizeChanged.invoke(size);
			notificationsViewsModel.applySize(size);
			notificationsViewsModel.refreshState();
		} catch (NumberFormatException ignored) {
		}
	}
}

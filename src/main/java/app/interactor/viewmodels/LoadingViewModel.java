/*
 * Holds a live loading flag that starts as true; setValue in the constructor needs the main
 * thread.
 */
package app.interactor.viewmodels;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

public final class LoadingViewModel
  extends BaseViewModel
{
  public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

  public LoadingViewModel()
  {
    this.isLoading.setValue(Boolean.valueOf(true));
  }
}

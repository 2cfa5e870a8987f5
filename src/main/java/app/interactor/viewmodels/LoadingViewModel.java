package app.interactor.viewmodels;

import androidx.lifecycle.O;

import viewmodel.BaseViewModel;

public final class LoadingViewModel
  extends BaseViewModel
{
  public final O<Boolean> isLoading = new O<>();

  /**
   * isLoading is true from construction until something else changes it.
   */
  public LoadingViewModel()
  {
    this.isLoading.m(Boolean.valueOf(true));
  }
}

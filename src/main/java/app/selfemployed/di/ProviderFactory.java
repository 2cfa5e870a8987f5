/*
 * Instance provider that builds a new object on every get call from three untyped values given at
 * construction. With kind 0 they become the arguments of a SempIncomeAndTaxViewModel; otherwise
 * they are wrapped into a PresenterFactory.
 */
package app.selfemployed.di;

import datasource.DataSource;
import dispatchers.CoroutineDispatchers;
import provider.InstanceProvider;
import interactor.Interactor;
import local.LocalDataSource;
import mapper.ProductMapper;
import presentation.SempIncomeAndTaxViewModel;
import presenter.PresenterFactory;
import presenterdeps.PresenterDependencies;
import product.ProductDataSource;

public final class ProviderFactory implements InstanceProvider {
  public final Object first;
  public final Object second;
  public final Object third;
  public final int kind;

  public ProviderFactory(Object first, Object second, Object third, int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.kind = kind;
  }

  @Override
  public final Object get() {
    // kind 0 builds the view model, any other value the presenter factory
    switch (kind) {
      case 0: 
        // The values are not type-checked in the constructor, so a mismatch shows up only here, as
        // a ClassCastException on the first get.
        return new SempIncomeAndTaxViewModel((DataSource) first, (Interactor) second, (LocalDataSource) third);
      default: 
        return new PresenterFactory(new PresenterDependencies((ProductDataSource) first, (ProductMapper) second), (CoroutineDispatchers) third);
    }
  }
}

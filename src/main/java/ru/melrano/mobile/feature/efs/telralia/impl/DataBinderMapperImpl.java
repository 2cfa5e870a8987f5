/*
 * Takes part in data binding's mapper lookup without resolving any layout itself. Both
 * getDataBinder overloads return null unless they throw, and collectDependencies lists eight other
 * mappers for the runtime to consult. The tag checks depend on tagIndexes, which starts empty, so
 * while it has no entries neither overload reads a tag.
 */
package ru.melrano.mobile.feature.efs.telralia.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // this module has no layouts of its own, so the lookup is empty
  public static final SparseIntArray tagIndexes = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight slots for the eight mappers added below; the returned list keeps them in the order
    // they are added.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.sber.nova.components.DataBinderMapperImpl());
    result.add(new ru.sber.nova.core.DataBinderMapperImpl());
    result.add(new ru.melrano.mobile.core.map.ui.DataBinderMapperImpl());
    result.add(new ru.melrano.mobile.core.mvvm.DataBinderMapperImpl());
    result.add(new ru.melrano.mobile.core.ui.DataBinderMapperImpl());
    result.add(new ru.melrano.mobile.core.ui.custom.DataBinderMapperImpl());
    result.add(new sber.ds.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layoutId fails the positive
    // test and skips the tag check.
    int localizedLayoutId = tagIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an
    // empty array.
    if(views.length == 0) {
       return null;
    }
    // Same rule as the single-view overload, checking only the first view's tag.
    int localizedLayoutId = tagIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

}

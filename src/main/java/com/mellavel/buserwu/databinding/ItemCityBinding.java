/*
 * Declares the binding for a city list item. Its one variable, a CityEntity, sits in a protected
 * field that the subclass setter assigns and getItem returns.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.data.entity.CityEntity;

public abstract class ItemCityBinding extends ViewDataBinding {
  @Bindable protected CityEntity mItem;

  protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(CityEntity item);

  public CityEntity getItem() { return mItem; }
}

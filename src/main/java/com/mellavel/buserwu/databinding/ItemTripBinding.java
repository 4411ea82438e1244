/*
 * Abstract binding for a trip row that holds one TripEntity as its bindable item. A subclass
 * stores it and schedules the rebind in setItem, and getItem returns it.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.data.entity.TripEntity;

public abstract class ItemTripBinding extends ViewDataBinding {
  @Bindable protected TripEntity mItem;

  protected ItemTripBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(TripEntity item);

  public TripEntity getItem() { return mItem; }
}

/*
 * Abstract binding for a surroundings row that holds one LocationEntity as its bindable item. A
 * subclass stores the entity and schedules the rebind in setItem, and getItem returns the stored
 * value.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.data.entity.LocationEntity;

public abstract class ItemSurroundingsBinding extends ViewDataBinding {
  @Bindable protected LocationEntity mItem;

  protected ItemSurroundingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(LocationEntity item);

  public LocationEntity getItem() { return mItem; }
}

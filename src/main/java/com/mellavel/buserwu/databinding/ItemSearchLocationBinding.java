/*
 * Declares the binding for a search result item. It has one Location variable in a protected field
 * that the subclass setter assigns and getItem returns as is.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.util.Location;

public abstract class ItemSearchLocationBinding extends ViewDataBinding {
  @Bindable protected Location mItem;

  protected ItemSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(Location item);

  public Location getItem() { return mItem; }
}

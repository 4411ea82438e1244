/*
 * Declares the binding for a station item. Its only variable is a String, kept in a protected
 * field that the concrete subclass sets in setItem and getItem returns.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStationBinding extends ViewDataBinding {
  @Bindable protected String mItem;

  protected ItemStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(String item);

  public String getItem() { return mItem; }
}

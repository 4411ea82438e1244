/*
 * Declares the binding for a route search item. It holds one BusPath in a protected field that the
 * subclass assigns in setItem and getItem returns.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.amap.api.services.route.BusPath;

public abstract class ItemLineSearchBinding extends ViewDataBinding {
  @Bindable protected BusPath mItem;

  protected ItemLineSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(BusPath item);

  public BusPath getItem() { return mItem; }
}

package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.data.entity.Location2;

public abstract class ItemSurroundingsBinding extends ViewDataBinding {
  @Bindable protected Location2 mItem;

  protected ItemSurroundingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(Location2 item);

  public Location2 getItem() { return mItem; }
}

/*
 * Declares the binding for a line detail item. The constructor keeps the arrow ImageView and the
 * stations LinearLayout passed in by the subclass as public final fields. The SchemeBusStep item
 * is a protected field set by the subclass setter and read by getItem.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.data.entity.SchemeBusStep;

public abstract class ItemLineDetailBinding extends ViewDataBinding {
  public final ImageView ivArrow;
  public final LinearLayout llStations;
  @Bindable protected SchemeBusStep mItem;

  protected ItemLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, LinearLayout llStations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llStations = llStations;
  }

  public abstract void setItem(SchemeBusStep item);

  public SchemeBusStep getItem() { return mItem; }
}

/*
 * Base type of the activity_line_detail binding. It holds the RecyclerView found by id and two
 * bindable variables, the detail activity and the BusPath shown; the generated subclass supplies
 * the setters.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.services.route.BusPath;
import com.mellavel.buserwu.ui.activity.LineDetailActivity;

public abstract class ActivityLineDetailBinding extends ViewDataBinding {
  public final RecyclerView rvLineDetail;
  @Bindable protected LineDetailActivity mOnClickListener;
  /**
   * Stays null until setItem; the getter returns the last value set.
   */
  @Bindable protected BusPath mItem;

  protected ActivityLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLineDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLineDetail = rvLineDetail;
  }

  public abstract void setOnClickListener(LineDetailActivity onClickListener);

  public LineDetailActivity getOnClickListener() { return mOnClickListener; }

  public abstract void setItem(BusPath item);

  public BusPath getItem() { return mItem; }
}

/*
 * Base type of the activity_city_select binding. It holds the two RecyclerViews found by id and
 * the two bindable variables; the generated subclass implements the setters, which store the
 * value, mark it dirty and request a rebind.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mellavel.buserwu.ui.activity.CitySelectActivity;
import com.mellavel.buserwu.viewmodel.CitySelectViewModel;

public abstract class ActivityCitySelectBinding extends ViewDataBinding {
  public final RecyclerView rvHotCity;
  public final RecyclerView rvCity;
  @Bindable protected CitySelectActivity mOnClickListener;
  @Bindable protected CitySelectViewModel mViewModel;

  /**
   * The subclass passes the RecyclerViews from its mapped view array.
   */
  protected ActivityCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHotCity, RecyclerView rvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHotCity = rvHotCity;
    this.rvCity = rvCity;
  }

  public abstract void setOnClickListener(CitySelectActivity onClickListener);

  public CitySelectActivity getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(CitySelectViewModel viewModel);

  public CitySelectViewModel getViewModel() { return mViewModel; }
}

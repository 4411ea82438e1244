package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mellavel.buserwu.ui.activity.CitySelectActivity;
import com.mellavel.buserwu.viewmodel.CitySelectViewModel;

public abstract class ActivityCitySelectBinding extends ViewDataBinding {
  @NonNull public final RecyclerView rvHotCity;
  @NonNull public final RecyclerView rvCity;
  @Bindable protected CitySelectActivity mOnClickListener;
  @Bindable protected CitySelectViewModel mViewModel;

  protected ActivityCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHotCity, RecyclerView rvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHotCity = rvHotCity;
    this.rvCity = rvCity;
  }

  public abstract void setOnClickListener(@Nullable CitySelectActivity onClickListener);

  @Nullable public CitySelectActivity getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(@Nullable CitySelectViewModel viewModel);

  @Nullable public CitySelectViewModel getViewModel() { return mViewModel; }
}

package com.mellavel.buserwu.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mellavel.buserwu.ui.activity.SearchLocationActivity;
import com.mellavel.buserwu.viewmodel.SearchLocationViewModel;

public abstract class ActivitySearchLocationBinding extends ViewDataBinding {
  @NonNull public final EditText etSearch;
  @NonNull public final RecyclerView rvLocation;
  @Bindable protected SearchLocationActivity mOnClickListener;
  @Bindable protected SearchLocationViewModel mViewModel;

  protected ActivitySearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView rvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvLocation = rvLocation;
  }

  public abstract void setOnClickListener(@Nullable SearchLocationActivity onClickListener);

  @Nullable public SearchLocationActivity getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(@Nullable SearchLocationViewModel viewModel);

  @Nullable public SearchLocationViewModel getViewModel() { return mViewModel; }
}

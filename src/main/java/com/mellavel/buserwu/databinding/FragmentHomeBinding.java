package com.mellavel.buserwu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.ui.fragment.HomeFragment;
import com.mellavel.buserwu.viewmodel.AppViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull public final FrameLayout flHome;
  @Bindable protected AppViewModel mAppViewModel;
  @Bindable protected HomeFragment mOnClickListener;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHome = flHome;
  }

  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable public AppViewModel getAppViewModel() { return mAppViewModel; }

  public abstract void setOnClickListener(@Nullable HomeFragment onClickListener);

  @Nullable public HomeFragment getOnClickListener() { return mOnClickListener; }
}

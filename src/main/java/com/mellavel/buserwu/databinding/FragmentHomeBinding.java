/*
 * Declares fragment_home's FrameLayout reference and two layout variables, an AppViewModel and a
 * HomeFragment. A subclass supplies the view and implements the setters. The getters return the
 * stored fields.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.ui.fragment.HomeFragment;
import com.mellavel.buserwu.viewmodel.AppViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Passed in from slot 4 at construction and fixed afterwards.
   */
  public final FrameLayout flHome;
  /**
   * Its cityName LiveData is what the subclass observes and displays.
   */
  @Bindable protected AppViewModel mAppViewModel;
  @Bindable protected HomeFragment mOnClickListener;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHome = flHome;
  }

  /**
   * The implementation sets its dirty bit and schedules a pass that re-registers cityName.
   */
  public abstract void setAppViewModel(AppViewModel appViewModel);

  public AppViewModel getAppViewModel() { return mAppViewModel; }

  public abstract void setOnClickListener(HomeFragment onClickListener);

  public HomeFragment getOnClickListener() { return mOnClickListener; }
}

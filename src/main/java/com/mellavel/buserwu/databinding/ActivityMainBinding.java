/*
 * Base type of the activity_main binding. It exposes the ViewPager2 and CommonTabLayout found by
 * id and keeps a MainActivity and a MainViewModel as bindable variables, whose setters the
 * generated subclass implements.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.CommonTabLayout;
import com.mellavel.buserwu.ui.activity.MainActivity;
import com.mellavel.buserwu.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final ViewPager2 vpMain;
  public final CommonTabLayout ctlTab;
  @Bindable protected MainActivity mOnClickListener;
  @Bindable protected MainViewModel mViewModel;

  /**
   * The subclass takes both views from its mapped array, index 1 for the pager and 2 for the tab
   * bar.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 vpMain, CommonTabLayout ctlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpMain = vpMain;
    this.ctlTab = ctlTab;
  }

  public abstract void setOnClickListener(MainActivity onClickListener);

  public MainActivity getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(MainViewModel viewModel);

  public MainViewModel getViewModel() { return mViewModel; }
}

/*
 * Base type of the activity_no_city binding, which has no views found by id. It keeps a
 * NoCityActivity and a NoCityViewModel as bindable variables, read back by the getters and set
 * through setters the generated subclass provides.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.ui.activity.NoCityActivity;
import com.mellavel.buserwu.viewmodel.NoCityViewModel;

public abstract class ActivityNoCityBinding extends ViewDataBinding {
  @Bindable protected NoCityActivity mOnClickListener;
  @Bindable protected NoCityViewModel mViewModel;

  protected ActivityNoCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(NoCityActivity onClickListener);

  public NoCityActivity getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(NoCityViewModel viewModel);

  public NoCityViewModel getViewModel() { return mViewModel; }
}

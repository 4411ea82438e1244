/*
 * Declares the binding for the line screen. It holds a LineFragment used as the click target and a
 * LineViewModel, each in a protected field. The concrete subclass assigns these fields in its
 * setters, and the getters here return them unchanged.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.ui.fragment.LineFragment;
import com.mellavel.buserwu.viewmodel.LineViewModel;

public abstract class FragmentLineBinding extends ViewDataBinding {
  @Bindable protected LineFragment mOnClickListener;
  @Bindable protected LineViewModel mViewModel;

  protected FragmentLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(LineFragment onClickListener);

  public LineFragment getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(LineViewModel viewModel);

  public LineViewModel getViewModel() { return mViewModel; }
}

/*
 * Declares fragment_compass's compass ImageView and two layout variables, a CompassFragment and a
 * CompassViewModel. A subclass supplies the view and implements the setters. The getters return
 * the stored fields.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.ui.fragment.CompassFragment;
import com.mellavel.buserwu.viewmodel.CompassViewModel;

public abstract class FragmentCompassBinding extends ViewDataBinding {
  /**
   * Passed in at construction from an id-mapped slot and fixed afterwards.
   */
  public final ImageView compass;
  @Bindable protected CompassFragment mOnClickListener;
  /**
   * Set through setViewModel. The subclass reads its orientationText LiveData during each pass.
   */
  @Bindable protected CompassViewModel mViewModel;

  protected FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView compass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compass = compass;
  }

  /**
   * The implementation stores the fragment, sets its dirty bit and requests a rebind.
   */
  public abstract void setOnClickListener(CompassFragment onClickListener);

  public CompassFragment getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(CompassViewModel viewModel);

  public CompassViewModel getViewModel() { return mViewModel; }
}

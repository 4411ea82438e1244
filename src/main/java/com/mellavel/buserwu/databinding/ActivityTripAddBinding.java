/*
 * Declares the trip-add screen's binding contract. It holds two view references, editRemark and
 * endLayout, fixed at construction, and two nullable variables, a TripAddActivity listener and a
 * TripAddViewModel. A subclass must implement the setters, while the getters here return the
 * stored fields. The annotations mark the views as non-null and the variables as nullable for
 * Kotlin callers.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.ui.activity.TripAddActivity;
import com.mellavel.buserwu.viewmodel.TripAddViewModel;

public abstract class ActivityTripAddBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so the reference cannot change after construction.
   */
  @NonNull
  public final EditText editRemark;

  @NonNull
  public final RelativeLayout endLayout;

  @Bindable
  protected TripAddActivity mOnClickListener;

  @Bindable
  protected TripAddViewModel mViewModel;

  protected ActivityTripAddBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editRemark, RelativeLayout endLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRemark = editRemark;
    this.endLayout = endLayout;
  }

  /**
   * Null is an allowed argument, which lets callers clear the listener.
   */
  public abstract void setOnClickListener(@Nullable TripAddActivity onClickListener);

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public TripAddActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable TripAddViewModel viewModel);

  @Nullable
  public TripAddViewModel getViewModel() {
    return mViewModel;
  }
}

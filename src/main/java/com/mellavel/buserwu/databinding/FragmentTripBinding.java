/*
 * Declares the binding for the trip screen. The subclass passes in the RecyclerView it found by
 * id, which is stored in the public final rvTrip. The TripFragment click target and the
 * TripViewModel are protected fields set by the subclass and returned unchanged by the getters.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mellavel.buserwu.ui.fragment.TripFragment;
import com.mellavel.buserwu.viewmodel.TripViewModel;

public abstract class FragmentTripBinding extends ViewDataBinding {
  public final RecyclerView rvTrip;
  @Bindable protected TripFragment mOnClickListener;
  @Bindable protected TripViewModel mViewModel;

  protected FragmentTripBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTrip = rvTrip;
  }

  public abstract void setOnClickListener(TripFragment onClickListener);

  public TripFragment getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(TripViewModel viewModel);

  public TripViewModel getViewModel() { return mViewModel; }
}

/*
 * Declares the station-input screen's EditText and RecyclerView references and its two layout
 * variables, a StationInputActivity and a StationInputViewModel. A subclass receives the views in
 * its constructor and implements the setters. The getters here only return the stored fields.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mellavel.buserwu.ui.activity.StationInputActivity;
import com.mellavel.buserwu.viewmodel.StationInputViewModel;

public abstract class ActivityStationInputBinding extends ViewDataBinding {
  /**
   * Fixed at construction; a caller reaches the view directly through this field.
   */
  public final EditText etStation;
  public final RecyclerView rvStation;
  /**
   * Assigned only through the subclass setters, which pair the assignment with a dirty bit and a
   * rebind request.
   */
  @Bindable protected StationInputActivity mOnClickListener;
  @Bindable protected StationInputViewModel mViewModel;

  protected ActivityStationInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etStation, RecyclerView rvStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStation = etStation;
    this.rvStation = rvStation;
  }

  /**
   * The implementation sets the listener bit and requests a rebind so the finish handler is
   * refreshed.
   */
  public abstract void setOnClickListener(StationInputActivity onClickListener);

  public StationInputActivity getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(StationInputViewModel viewModel);

  public StationInputViewModel getViewModel() { return mViewModel; }
}

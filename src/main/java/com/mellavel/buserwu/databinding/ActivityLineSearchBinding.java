/*
 * Base type of the activity_line_search binding. It exposes the results RecyclerView found by id
 * and keeps a LineSearchActivity and a LineSearchViewModel as bindable variables, with the setters
 * left to the generated subclass.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mellavel.buserwu.ui.activity.LineSearchActivity;
import com.mellavel.buserwu.viewmodel.LineSearchViewModel;

public abstract class ActivityLineSearchBinding extends ViewDataBinding {
  public final RecyclerView rvLineSearch;
  @Bindable protected LineSearchActivity mOnClickListener;
  @Bindable protected LineSearchViewModel mViewModel;

  /**
   * The subclass passes the RecyclerView from its mapped view array.
   */
  protected ActivityLineSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLineSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLineSearch = rvLineSearch;
  }

  public abstract void setOnClickListener(LineSearchActivity onClickListener);

  public LineSearchActivity getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(LineSearchViewModel viewModel);

  public LineSearchViewModel getViewModel() { return mViewModel; }
}

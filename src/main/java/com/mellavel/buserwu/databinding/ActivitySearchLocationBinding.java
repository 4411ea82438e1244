/*
 * Declares the search-location screen's two view references and its two layout variables, a
 * SearchLocationActivity and a SearchLocationViewModel. A subclass supplies the views through the
 * constructor and implements the setters. The getters here only return the stored fields.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mellavel.buserwu.ui.activity.SearchLocationActivity;
import com.mellavel.buserwu.viewmodel.SearchLocationViewModel;

public abstract class ActivitySearchLocationBinding extends ViewDataBinding {
  /**
   * Passed in once at construction and fixed for the binding's lifetime.
   */
  public final EditText etSearch;
  public final RecyclerView rvLocation;
  @Bindable protected SearchLocationActivity mOnClickListener;
  @Bindable protected SearchLocationViewModel mViewModel;

  protected ActivitySearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView rvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvLocation = rvLocation;
  }

  /**
   * The implementation must also schedule a rebind so the click wiring picks up the new value.
   */
  public abstract void setOnClickListener(SearchLocationActivity onClickListener);

  public SearchLocationActivity getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(SearchLocationViewModel viewModel);

  public SearchLocationViewModel getViewModel() { return mViewModel; }
}

/*
 * Lays out a screen with data binding and runs its setup hooks. onCreate inflates the layout,
 * makes the activity the binding's lifecycle owner, stores the subclass's view model and then
 * calls each hook once. Every hook has an empty default except provideViewModel and bindViewModel,
 * which subclasses must supply.
 */
package com.mellavel.buserwu.ui.base;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.codegenerator.LayoutType;
import com.mellavel.buserwu.codegenerator.LayoutTypeKt;
import com.welsalia.base.arch.BaseViewModel;

/**
 * A data-bound screen. Its layout is getLayoutId(), or when that is 0 the one named after the
 * class (TripAddActivity -> activity_trip_add). onCreate runs the hooks in a fixed order.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
  private B binding;

  protected BaseViewModel mViewModel;

  public B getBinding() {
    return binding;
  }

  @SuppressWarnings("unchecked")
  public VM getViewModel() {
    return (VM) mViewModel;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int layoutId = getLayoutId();
    binding = DataBindingUtil.setContentView(this, layoutId != 0 ? layoutId : LayoutTypeKt.layoutId(LayoutType.activity, this, getClass()));
    // Lets LiveData used in the layout update the views while the activity is active.
    binding.setLifecycleOwner(this);
    // The view model is stored before bindViewModel runs, since subclasses read it there through
    // getViewModel.
    mViewModel = provideViewModel();
    bindViewModel();
    setupAdapter();
    setupItemClick();
    observeSearchResults();
    observeData();
    observeCityInput();
    initListeners();
    initData();
    startSearch();
  }

  protected abstract BaseViewModel provideViewModel();

  protected abstract void bindViewModel();

  protected int getLayoutId() {
    return 0;
  }

  protected void setupAdapter() {
  }

  protected void setupItemClick() {
  }

  protected void observeSearchResults() {
  }

  protected void observeData() {
  }

  protected void observeCityInput() {
  }

  protected void initListeners() {
  }

  protected void initData() {
  }

  protected void startSearch() {
  }
}

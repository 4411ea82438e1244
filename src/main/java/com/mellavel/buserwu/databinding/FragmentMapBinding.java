/*
 * Declares the binding for the map screen. The constructor stores the MapView and the RecyclerView
 * passed in by the subclass as public final fields. The MapFragment click target and the
 * MapViewModel live in protected fields that the subclass setters assign and the getters return.
 * No expression in the subclass writes to the map or the list, so both are exposed for direct use.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.MapView;
import com.mellavel.buserwu.ui.fragment.MapFragment;
import com.mellavel.buserwu.viewmodel.MapViewModel;

public abstract class FragmentMapBinding extends ViewDataBinding {
  public final MapView mapView;
  public final RecyclerView rvSurroundings;
  @Bindable protected MapFragment mOnClickListener;
  @Bindable protected MapViewModel mViewModel;

  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, RecyclerView rvSurroundings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.rvSurroundings = rvSurroundings;
  }

  public abstract void setOnClickListener(MapFragment onClickListener);

  public MapFragment getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(MapViewModel viewModel);

  public MapViewModel getViewModel() { return mViewModel; }
}

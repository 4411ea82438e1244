/*
 * Declares the binding for the mine screen. The LinearLayout passed to the constructor is kept in
 * a public final field. The MineFragment and MineViewModel are protected fields that the subclass
 * setters assign and the plain getters read back.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.ui.fragment.MineFragment;
import com.mellavel.buserwu.viewmodel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  public final LinearLayout llItems;
  @Bindable protected MineFragment mOnClickListener;
  @Bindable protected MineViewModel mViewModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItems = llItems;
  }

  public abstract void setOnClickListener(MineFragment onClickListener);

  public MineFragment getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(MineViewModel viewModel);

  public MineViewModel getViewModel() { return mViewModel; }
}

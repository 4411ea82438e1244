package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.ui.dialog.HpDialog;

public abstract class DialogHpBinding extends ViewDataBinding {
  @Bindable protected HpDialog mOnClickListener;

  protected DialogHpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable HpDialog onClickListener);

  @Nullable public HpDialog getOnClickListener() { return mOnClickListener; }
}

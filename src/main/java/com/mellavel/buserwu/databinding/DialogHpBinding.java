/*
 * Declares an HpDialog as the only layout variable of dialog_hp. No individual views are exposed
 * as fields; the subclass wires them to the dialog instead.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.ui.dialog.HpDialog;

public abstract class DialogHpBinding extends ViewDataBinding {
  /**
   * Assigned through the subclass setter, which also schedules the click wiring.
   */
  @Bindable protected HpDialog mOnClickListener;

  protected DialogHpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(HpDialog onClickListener);

  public HpDialog getOnClickListener() { return mOnClickListener; }
}

/*
 * Holds fixed references to the hint dialog's three TextViews, title, dialogClose and
 * dialogNotarize, which callers use directly. The layout has no variables, so a subclass only
 * supplies these views.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHintLayoutBinding extends ViewDataBinding {
  public final TextView title;
  public final TextView dialogClose;
  public final TextView dialogNotarize;

  /**
   * Argument order must match the order in which the subclass passes the mapped views.
   */
  protected DialogHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView dialogClose, TextView dialogNotarize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
  }
}

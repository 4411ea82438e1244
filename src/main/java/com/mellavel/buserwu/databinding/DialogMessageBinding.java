/*
 * Holds the message dialog's four TextViews, tvTitle, tvContent, tvPositive and tvNegative, as
 * fixed references. Callers set their text and clicks directly, since the layout declares no
 * variables.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMessageBinding extends ViewDataBinding {
  public final TextView tvTitle;
  public final TextView tvContent;
  public final TextView tvPositive;
  public final TextView tvNegative;

  /**
   * Parameter order matches slots 1 to 4 as the subclass passes them.
   */
  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent, TextView tvPositive, TextView tvNegative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvPositive = tvPositive;
    this.tvNegative = tvNegative;
  }
}

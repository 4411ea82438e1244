/*
 * Holds the loading dialog's ImageView, ivLoading, fixed at construction. The layout declares no
 * variables.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  public final ImageView ivLoading;

  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
  }
}

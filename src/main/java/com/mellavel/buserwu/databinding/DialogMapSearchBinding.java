/*
 * Holds the map-search dialog's six TextViews, menu1 to menu5 and cancel, as fixed references that
 * the caller wires up itself. The layout has no variables.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMapSearchBinding extends ViewDataBinding {
  public final TextView menu1;
  public final TextView menu2;
  public final TextView menu3;
  public final TextView menu4;
  public final TextView menu5;
  public final TextView cancel;

  /**
   * Parameter order matches slots 1 to 6 as the subclass passes them: menu1 to menu5, then cancel.
   */
  protected DialogMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView menu1, TextView menu2, TextView menu3, TextView menu4, TextView menu5, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.cancel = cancel;
  }
}

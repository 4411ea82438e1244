/*
 * Base type of the activity_lead binding, holding one bindable LeadActivity; the getter returns
 * what was last set, and the subclass supplies the setter.
 */
package com.mellavel.buserwu.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.mellavel.buserwu.ui.activity.LeadActivity;

public abstract class ActivityLeadBinding extends ViewDataBinding {
  @Bindable protected LeadActivity mOnClickListener;

  protected ActivityLeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(LeadActivity onClickListener);

  public LeadActivity getOnClickListener() { return mOnClickListener; }
}

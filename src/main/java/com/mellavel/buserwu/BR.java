/*
 * Fixed ids for the bindable variables, alphabetical after _all; the binding classes match them in
 * setVariable and pass them to notifyPropertyChanged.
 */
package com.mellavel.buserwu;

/** Ids of the bindable variables, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  /**
   * The city-select binding's onFieldChange accepts only this id.
   */
  public static final int _all = 0;
  public static final int appViewModel = 1;
  public static final int desc = 2;
  public static final int imgRes = 3;
  public static final int imgRs = 4;
  public static final int item = 5;
  public static final int loadMoreState = 6;
  public static final int onClickAll = 7;
  public static final int onClickBack = 8;
  public static final int onClickCancel = 9;
  public static final int onClickClose = 10;
  public static final int onClickConfirm = 11;
  public static final int onClickJump = 12;
  public static final int onClickListener = 13;
  public static final int onItemClickListener = 14;
  public static final int page = 15;
  public static final int position = 16;
  public static final int title = 17;
  public static final int url = 18;
  public static final int viewModel = 19;
}

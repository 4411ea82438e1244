// Data-binding mapper of the com.welsalia.common module, which has no layouts.
package com.welsalia.common;
public class DataBinderMapperImpl extends com.rainy.dialog.DataBinderMapperImpl {}

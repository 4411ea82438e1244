// Data-binding mapper of the com.welsalia.base module, which has no layouts.
package com.welsalia.base;
public class DataBinderMapperImpl extends com.rainy.dialog.DataBinderMapperImpl {}

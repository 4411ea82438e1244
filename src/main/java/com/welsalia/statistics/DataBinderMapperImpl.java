// Data-binding mapper of the com.welsalia.statistics module, which has no layouts.
package com.welsalia.statistics;
public class DataBinderMapperImpl extends com.rainy.dialog.DataBinderMapperImpl {}

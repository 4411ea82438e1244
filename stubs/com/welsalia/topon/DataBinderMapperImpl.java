// Stand-in for the ad module's generated mapper (com.welsalia.topon): no layouts.
package com.welsalia.topon;
public class DataBinderMapperImpl extends com.rainy.dialog.DataBinderMapperImpl {}

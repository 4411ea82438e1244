// Stand-in for the QQ sign-in module's generated mapper (com.welsalia.qqlogin): no layouts.
package com.welsalia.qqlogin;
public class DataBinderMapperImpl extends com.rainy.dialog.DataBinderMapperImpl {}

// Stand-in for the WeChat sign-in / payment module's generated mapper (com.welsalia.wechatloginpay): no layouts.
package com.welsalia.wechatloginpay;
public class DataBinderMapperImpl extends com.rainy.dialog.DataBinderMapperImpl {}

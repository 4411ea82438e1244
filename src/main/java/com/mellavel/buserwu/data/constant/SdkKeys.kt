/*
 * Groups the app id and key constants for the QQ and WeChat SDKs.
 */
package com.mellavel.buserwu.data.constant

object SdkKeys {

    /** qq sdk */
    const val QQ_APP_ID = ""
    const val QQ_APP_KEY = ""


    /** wechat sdk */
    const val WECAHT_APP_ID = ""
    const val WECAHT_APP_KEY = ""

}

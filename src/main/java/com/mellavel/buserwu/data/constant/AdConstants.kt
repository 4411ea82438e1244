/*
 * Holds advertising ids and per-screen ad slot keys. Each AdOption key is a getter that reads the
 * shared mutable showAd flag on every access, so changing that flag affects all later reads.
 */
package com.mellavel.buserwu.data.constant

object AdConstants {

    /** 广告id */
    object AdId {
        const val inter = "103609585" //插屏 id
        const val splash = "103609682" //欢迎页广告id
        const val reward = ""//激励视频id
        const val native = "103608158"//信息流广告id
    }

    object AdOption {
        /**
         * This is a global switch. When it is false, every slot getter below returns an empty
         * string instead of its key.
         */
        var showAd = true

        /**
         * These are getters rather than constants because the value is recomputed each time it is
         * read. A stored copy would not follow later changes to showAd.
         */
        val bgSplashAd2: String get() = if (!showAd) "" else "bg_splash_ad_2"//欢迎页纯广告视频
        val splashAd2: String get() = if (!showAd) "" else "splash_ad_2"//欢迎页广告
        val haoping: String get() = if (!showAd) "" else "haoping"//好评弹框


        val nativeAdMine: String get() = if (!showAd) "" else "native_ad_mine"//信息流 个人中心
        val interAdTab: String get() = if (!showAd) "" else "inter_ad_tab"//底部tab
        val interAdLineStart: String get() = if (!showAd) "" else "inter_ad_line_start"//线路起点查询
        val interAdLineEnd: String get() = if (!showAd) "" else "inter_ad_line_search"//线路终点查询
        val interAdSite: String get() = if (!showAd) "" else "inter_ad_site"//公交站查询
        val interAdHomeSearch: String get() = if (!showAd) "" else "inter_ad_home_search"//首页查询
        val interAdSubway: String get() = if (!showAd) "" else "inter_ad_subway"//地铁站搜索
        val interAdLineDetail: String get() = if (!showAd) "" else "inter_ad_line_detail"//公交线路详情

        private const val invalidInDebug = true

    }
}

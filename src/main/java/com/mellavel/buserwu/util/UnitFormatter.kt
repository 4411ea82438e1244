package com.mellavel.buserwu.util

object UnitFormatter {
    /** Seconds as 分钟, with 小时 from one hour on, e.g. 300 -> "5分钟", 3600 -> "1小时", 3900 -> "1小时5分钟". */
    fun formatTime(seconds: Int): String? {
        val minutes = (seconds + 59) / 60
        return if (minutes < 60) "${minutes}分钟" else "${minutes / 60}小时" + if (minutes % 60 > 0) "${minutes % 60}分钟" else ""
    }

    /** Metres as 米 below one kilometre, else 公里 with one decimal, e.g. 2345 -> "2.3公里". */
    fun formatDistance(meters: Int): String? =
        if (meters < 1000) "${meters}米" else String.format("%.1f公里", meters / 1000.0)
}

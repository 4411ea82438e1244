package com.mellavel.buserwu.util

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.mellavel.buserwu.app.MyApplication

/**
 * Locates the device through Android's LocationManager and names the place with the Geocoder.
 * A locate that yields no position, no city or no permission answers a Location with isSucceed
 * false.
 */
object LocationHelper {
    private val failed = Location(false, 0.0, 0.0, "", "", "", "", "")
    private var listener: LocationListener? = null

    private val manager: LocationManager
        get() = MyApplication.instance.getSystemService(LocationManager::class.java)

    private fun permitted() = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .any { ContextCompat.checkSelfPermission(MyApplication.instance, it) == PackageManager.PERMISSION_GRANTED }

    /** Answers once, from the newest position any provider knows. */
    fun locate(callback: (Location) -> Unit) {
        val last = if (!permitted()) null else {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        }
        callback(if (last == null) failed else describe(last))
    }

    /** Answers now and again on every new position, until the next startLocation replaces it. */
    fun startLocation(callback: (Location) -> Unit) {
        locate(callback)
        listener?.let { manager.removeUpdates(it) }
        val updates = LocationListener { callback(describe(it)) }
        listener = updates
        if (permitted()) manager.getProviders(true).forEach { manager.requestLocationUpdates(it, 5000L, 10f, updates) }
    }

    private fun describe(position: android.location.Location): Location {
        val address = try {
            MyApplication.instance.geocoder.getFromLocation(position.latitude, position.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        val city = address?.locality ?: return failed
        val street = address.getAddressLine(0) ?: ""
        return Location(
            true, position.latitude, position.longitude, address.featureName ?: street,
            city, address.adminArea ?: "", address.subLocality ?: "", street
        )
    }
}

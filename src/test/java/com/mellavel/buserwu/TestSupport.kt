package com.mellavel.buserwu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mellavel.buserwu.app.MyApplication
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Locale

/** Shared steps of the app's tests: each test gets a fresh application, and so a fresh Koin. */
abstract class AppTest {
    val app: MyApplication get() = MyApplication.instance

    @After
    fun stopKoinAfterTest() {
        stopKoin()
    }
}

/** Runs what is queued on the main looper, including posted answers of the map stand-in. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The texts of the visible TextViews below the view, in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.screenTexts() = texts(window.decorView)

/** Starts the activity that the last started intent names, as the system would. */
fun <T : Activity> startNext(from: Activity, type: Class<T>): ActivityController<T> {
    val next: Intent = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity
    check(next.component?.className == type.name) { "started ${next.component}" }
    return Robolectric.buildActivity(type, next).setup()
}

/** Grants location and places the device at the given point, which the Geocoder names. */
fun placeDevice(latitude: Double, longitude: Double, city: String, street: String) {
    val app = MyApplication.instance
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val manager = app.getSystemService(LocationManager::class.java)
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(manager).simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
    })
    val address = Address(Locale.CHINA).apply {
        locality = city
        featureName = street
        setAddressLine(0, street)
    }
    shadowOf(app.geocoder).setFromLocation(listOf(address))
}

/** Taps the first view below the root that shows the text, as its nearest clickable parent. */
fun clickText(root: View, text: String) {
    val views = ArrayList<View>()
    root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
    var view = views.first()
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    view.performClick()
    idle()
}

fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)

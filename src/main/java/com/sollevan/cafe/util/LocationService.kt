/*
 * Fetches one device location fix through the fused location provider and hands it to a
 * caller-supplied callback as a LatLng, guiding the user through permission and location-settings
 * dialogs when needed. getLocation stores the success and error callbacks in shared object state.
 * A permission check then leads to a settings check and finally to a one-shot location request
 * whose result arrives in locationCallback. init must run before getLocation, and the host
 * activity must forward its onRequestPermissionsResult and onActivityResult calls here so that
 * flows interrupted by system dialogs can resume or report failure.
 */
package com.sollevan.cafe.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LocationService {
    /**
     * Set by init and getLocation; reading any of these lateinit fields before those calls throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var location: Location
    /**
     * Replaced on every getLocation call, so a second request made before the first finishes sends
     * both outcomes to the newer callbacks.
     */
    private lateinit var onSuccess: (LatLng) -> Any?
    private lateinit var onError: () -> Any?

    private const val REQUEST_CODE_LOCATION = 7024
    /**
     * These codes tag the permission request and the settings resolution, so the forwarded result
     * handlers can tell them apart and ignore other requests.
     */
    private const val REQUEST_CODE_RESOLUTION = 7025

    /**
     * Runs on the main looper passed to requestLocationUpdates; the fix is kept in location and
     * converted to a LatLng for onSuccess.
     */
    private val locationCallback = object : LocationCallback(){
        override fun onLocationResult(locationResult: LocationResult) {
            CoroutineScope(Dispatchers.Main).launch {
                location = locationResult.lastLocation
                onSuccess.invoke(LatLng(location.latitude, location.longitude))
            }
        }
    }

    fun init(activity: Activity){
        fusedLocationProviderClient = FusedLocationProviderClient(activity)
        // With one update requested, the provider delivers a single fix and stops, so
        // locationCallback fires at most once per request; intervals are in milliseconds.
        locationRequest = LocationRequest()
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            .setInterval(500)
            .setFastestInterval(100)
            .setNumUpdates(1)
    }

    private fun checkLocationStatusAndGetLocation(activity: Activity) {
        CoroutineScope(Dispatchers.Main).launch {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            ) {
                val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .setAlwaysShow(true)

                LocationServices.getSettingsClient(activity)
                    .checkLocationSettings(builder.build())
                    .addOnCompleteListener{ result ->
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                // Throws ApiException when the device settings do not satisfy
                                // locationRequest; updates are requested only when this succeeds.
                                result.getResult(ApiException::class.java)
                                fusedLocationProviderClient.requestLocationUpdates(
                                    locationRequest,
                                    locationCallback,
                                    Looper.getMainLooper()
                                )
                            } catch (e: ApiException) {
                                // Any other status code is reported through onError.
                                when (e.statusCode) {
                                    // Opens the system dialog that lets the user turn location on;
                                    // its outcome returns through onActivityResult with
                                    // REQUEST_CODE_RESOLUTION.
                                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                                        try {
                                            val resolveException = e as ResolvableApiException
                                            resolveException.startResolutionForResult(activity, REQUEST_CODE_RESOLUTION)
                                        } catch (e: Exception) {
                                            // If the exception cannot be cast or the dialog cannot
                                            // start, the user is sent to the location settings
                                            // screen instead.
                                            promptShowLocation(activity)
                                        }
                                    }
                                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                        promptShowLocation(activity)
                                    }
                                    else -> {
                                        // Switched back to the main thread because this listener
                                        // body runs on the IO dispatcher.
                                        CoroutineScope(Dispatchers.Main).launch {
                                            onError.invoke()
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
            else {
                // When a rationale is due, the app-details screen is offered instead of the system
                // prompt.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    CoroutineScope(Dispatchers.Main).launch {
                        alert(
                            activity,
                            "To continue, allow the device to use location, " +
                                    "witch uses Google's Location Service") {
                            val dialogIntent =
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.packageName, null)
                                )
                            dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(dialogIntent)
                            // onError fires as soon as the screen opens, without waiting for the
                            // user; pressing Cancel dismisses the dialog and invokes neither
                            // callback.
                            onError.invoke()
                        }
                    }
                }
                else {
                    // The answer reaches the activity, which must pass it to
                    // onRequestPermissionsResult here.
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        REQUEST_CODE_LOCATION
                    )
                }
            }
        }
    }

    fun promptShowLocation(activity: Activity) {
        CoroutineScope(Dispatchers.Main).launch {
            alert(
                activity,
                "To continue, allow the device to use location, " +
                        "witch uses Google's Location Service") {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                activity.startActivity(intent)
                // Failure is reported right after opening the settings screen; nothing here
                // resumes the request when the user returns.
                onError.invoke()
            }
        }
    }

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_LOCATION) {
            // An empty grantResults counts as a denial and goes to onError.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                checkLocationStatusAndGetLocation(activity)
            else
                onError.invoke()
        }
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CODE_RESOLUTION) {
            // RESULT_OK reruns the whole check, while any other result, such as declining the
            // settings dialog, goes to onError.
            if (resultCode == Activity.RESULT_OK)
                checkLocationStatusAndGetLocation(activity)
            else
                onError.invoke()
        }
    }

    /**
     * The callbacks are stored before the check starts because the asynchronous steps and the
     * forwarded result handlers read them later.
     */
    fun getLocation(activity: Activity, onSuccess: (LatLng) -> Any?, onError: () -> Any?) {
        this.onSuccess = onSuccess
        this.onError = onError
        checkLocationStatusAndGetLocation(activity)
    }
}

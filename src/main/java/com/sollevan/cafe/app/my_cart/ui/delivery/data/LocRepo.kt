/*
 * Turns a coordinate into one readable place name, running the blocking Geocoder lookup on the IO
 * dispatcher and returning an empty string when the lookup fails or finds nothing.
 */
package com.sollevan.cafe.app.my_cart.ui.delivery.data

import android.content.Context
import android.location.Address
import android.location.Geocoder
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LocRepo {
    suspend fun getLocationName(context: Context?, lat: Double, lng: Double): String {
        var currentLocationName = ""
        val geocoder = Geocoder(context, Locale.getDefault())
        var addresses: List<Address>?
        try {
            // Asks for one match only; an IOException from the lookup ends the call with the empty
            // name.
            addresses = withContext(Dispatchers.IO){geocoder.getFromLocation(lat, lng, 1)}
        } catch (ioException: IOException) {
            return currentLocationName
        }
        try {
            if (addresses != null && addresses.size > 0) {
                currentLocationName = addresses[0].getAddressLine(0) ?: ""
                // With no first address line, joins locality, admin area and country with single
                // spaces; missing parts become empty, so a locality alone of Leeds gives "Leeds"
                // followed by two spaces.
                if (currentLocationName.isEmpty()) {
                    currentLocationName = (addresses[0].locality ?: "") + " " +
                            (addresses[0].adminArea ?: "") + " " +
                            (addresses[0].countryName ?: "")
                }
            }
        } catch (ioException: IOException) {
            // fall back to the name found so far
        }
        return currentLocationName
    }
}

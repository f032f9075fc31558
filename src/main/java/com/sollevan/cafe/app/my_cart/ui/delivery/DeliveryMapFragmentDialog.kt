/*
 * Provides a full-screen dialog where the user picks a delivery point on a Google map, searches
 * addresses with Places autocomplete, and sends the chosen coordinates and address back to the
 * target fragment if the point lies within the cafe's delivery radius. Arguments read in onCreate
 * supply the cafe position and radius, and the map arrives later in onMapReady, which centres on
 * the cafe, asks for location permission and places the markers. Moving the camera drags the pin,
 * refreshes the distance text and starts a reverse-geocoding coroutine, one at a time. The flags
 * addressSetByLatLng and isCameraMoving keep text set by code from starting autocomplete queries.
 * The hosted MapView needs every lifecycle callback forwarded to it.
 */
package com.sollevan.cafe.app.my_cart.ui.delivery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.sollevan.cafe.R
import com.sollevan.cafe.app.my_cart.ui.delivery.data.LocRepo
import com.sollevan.cafe.app.my_cart.ui.delivery.data.PlaceArrayAdapter
import com.sollevan.cafe.app.my_cart.ui.delivery.data.PlaceDataModel

import java.io.IOException
import java.util.ArrayList

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.fragment_delivery_map.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * getMapAsync(this) delivers the map to onMapReady, and until that happens googleMap is
 * uninitialized, so any code that reads it must run after that point.
 */
class DeliveryMapFragmentDialog : DialogFragment(), OnMapReadyCallback {

    /**
     * Filled from the "lat" and "lng" arguments; it is the origin for every distance check and the
     * position of the cafe marker.
     */
    private lateinit var cafeLocation: Location
    /**
     * Radius in metres, compared against Location.distanceTo; the notNull delegate throws if it is
     * read before initArgs sets it.
     */
    private var maxDeliveryDistance by Delegates.notNull<Int>()
    /**
     * Returned as the "address" extra; set either from a chosen suggestion or from reverse
     * geocoding of the pin position.
     */
    private var deliveryAddressText = ""

    private lateinit var googleMap: GoogleMap
    private lateinit var userLocation: LatLng
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var placeAdapter: PlaceArrayAdapter
    /**
     * Stays null until addDeliveryLocationIndicator runs; afterwards it is moved to the camera
     * target on every camera move.
     */
    private var deliveryLocationMarker: Marker? = null

    /**
     * True from a camera move until the camera goes idle; while it is set, typed text does not
     * start autocomplete.
     */
    private var isCameraMoving = false
    /**
     * Holds the most recent reverse-geocoding coroutine so onDestroyView can cancel it.
     */
    private var addressJob: Job? = null
    /**
     * Set just before code calls setText, so the text watcher consumes it once, resets it and
     * skips the autocomplete query.
     */
    var addressSetByLatLng = false
    /**
     * False while a reverse-geocoding lookup runs; camera moves that arrive meanwhile start no new
     * lookup, so only one request is in flight at a time.
     */
    var gotResponse = true


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_delivery_map, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The MapView must receive onCreate with the saved state before getMapAsync; the inflated
        // view already exists at this stage.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        // Reading the arguments here means cafeLocation is set before the asynchronous onMapReady
        // can use it.
        initArgs()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
        // The dialog window exists by onStart, so it is stretched to fill the screen here.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }


    private fun initMap() {
        checkLocationPermissionAndGetLocation()
    }

    /**
     * Returns silently unless fine or coarse location is granted; the map's my-location layer
     * needs one of them.
     */
    private fun showMyLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        googleMap.setMyLocationEnabled(true)
        // The built-in button is hidden because the layout's myLocation view triggers the same
        // permission and location flow.
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.isIndoorEnabled = true

        getDeviceLocation()
        // The pin is placed at the current camera target, so it starts wherever the camera is when
        // this runs.
        addDeliveryLocationIndicator()

        googleMap.setOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener {
            override fun onCameraMove() {
                isCameraMoving = true

                // Keeps the pin at the screen centre, which is the point later checked and
                // returned on checkout.
                deliveryLocationMarker?.position = googleMap.cameraPosition.target

                updateDistanceInfo()
                // With a lookup in flight, gotResponse is false, so moves are only drawn and
                // measured; the next move after the lookup ends starts a new one.
                if (gotResponse) {
                    addressJob = CoroutineScope(Dispatchers.Main).launch {
                        getAddress(
                            googleMap.cameraPosition.target.latitude,
                            googleMap.cameraPosition.target.longitude
                        )
                    }
                }

            }
        })

        googleMap.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                // Clearing the flag lets typing in the address field start autocomplete again.
                isCameraMoving = false
            }
        })

    }


    private fun addDeliveryLocationIndicator() {
        // showMyLocation can run again through the button or a permission result, and this guard
        // keeps a single pin.
        if (deliveryLocationMarker != null) return

        val height = 100
        val width = 100
        // The cast fails with ClassCastException unless the pin resource is a bitmap drawable; the
        // bitmap is scaled to 100 by 100 pixels without filtering.
        val bitmapDraw = ResourcesCompat.getDrawable(resources, R.drawable.pin, context?.theme) as BitmapDrawable
        val b = bitmapDraw.bitmap
        val smallMarker: Bitmap = Bitmap.createScaledBitmap(b, width, height, false)

        deliveryLocationMarker = googleMap.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(smallMarker))
                .position(googleMap.cameraPosition.target)
        )
    }


    private fun getDeviceLocation() {
        /*
         * Get the best and most recent location of the device, which may be null in rare
         * cases when a location is not available.
         */
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Permission is checked again before reading lastLocation, as the location API requires.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) !=
            PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        fusedLocationProviderClient.lastLocation
            .addOnCompleteListener(object : OnCompleteListener<Location?> {
                override fun onComplete(task: Task<Location?>) {
                    if (task.isSuccessful) {
                        // Set the map's camera position to the current location of the device.

                        val lastKnownLocation: Location? = task.result
                        // The last known location can be null, in which case the camera stays
                        // where it is.
                        if (lastKnownLocation != null) {
                            userLocation = LatLng(
                                lastKnownLocation.latitude,
                                lastKnownLocation.longitude
                            )
                            // The animation fires onCameraMove, which drags the pin to the device
                            // position and looks up its address.
                            moveCamera(
                                lastKnownLocation.latitude,
                                lastKnownLocation.longitude
                            )
                        }
                    }
                }
            })
    }

    /**
     * Animates rather than jumps; callers use zoom 12 by default and 18 after picking a
     * suggestion.
     */
    private fun moveCamera(lat: Double, lng: Double, zoom: Float = DEFAULT_ZOOM_LEVEL) {
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    lat,
                    lng
                ), zoom
            )
        )
    }


    private fun checkLocationPermissionAndGetLocation() {
        // Only fine location is checked here; if it is missing both permissions are requested and
        // the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            showMyLocation()
        } else { /* Ask for permission */
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                LOCATION_PERMISSION_GOOGLE_MAP
            )
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != LOCATION_PERMISSION_GOOGLE_MAP) return
        // Any single grant is enough, for example coarse only, because showMyLocation accepts
        // either permission.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            showMyLocation()
        } else {
            showToast("Please consider giving permission")
        }
    }


    private fun getLocationByAddress(locationAddress: String) {
        // getFromLocationName is a blocking call, and here it runs on the thread of the item click
        // that calls this method.
        val geocoder = Geocoder(requireContext())
        var list = listOf<Address>()

        // Stored before geocoding, so this text is returned on checkout even if the lookup finds
        // nothing.
        deliveryAddressText = locationAddress

        try {
            list = geocoder.getFromLocationName(
                locationAddress,
                1
            )
        } catch (e: IOException) {
            showToast("Make sure you have a internet connection")
            print("getLocationByAddress exception ${e.localizedMessage}")
        }
        if (list.isEmpty()) {
            print("no place is found")
        } else {
            val address: Address = list[0]
            // Moving the camera here also fires onCameraMove, whose reverse-geocoding result can
            // replace the text with the geocoder's own wording.
            moveCamera(address.latitude, address.longitude, 18F)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both calls use the layout's synthetic views, so they must run once the view is created.
        initVariables()
        setClickListeners()
    }

    /**
     * Draws a default marker at the cafe so the user can see the origin of the delivery radius.
     */
    private fun addCafeLocationIcon() {
        googleMap.addMarker(
            MarkerOptions()
                .position(
                    LatLng(
                        cafeLocation.latitude,
                        cafeLocation.longitude
                    )
                )
        )
    }


    fun getAutocomplete(mPlacesClient: PlacesClient, constraint: CharSequence) {
        // Each query gets a new session token; the predictions are mapped to PlaceDataModel
        // entries of place id and full text, which replace the adapter's list.
        val token = AutocompleteSessionToken.newInstance()
        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(token)
            .setQuery(constraint.toString())
            .build()

        val autocompletePredictions = mPlacesClient.findAutocompletePredictions(request)

        autocompletePredictions.addOnSuccessListener(OnSuccessListener { response: FindAutocompletePredictionsResponse ->
            val placeDataModels: ArrayList<PlaceDataModel> = ArrayList<PlaceDataModel>()
            for (prediction: AutocompletePrediction in response.getAutocompletePredictions()) {
                val placeID = prediction.getPlaceId()

                // Passing null for the style means the text carries no highlighting of the matched
                // part.
                val fullText = prediction.getFullText(null).toString()
                placeDataModels.add(PlaceDataModel(placeID, fullText))
            }
            placeAdapter.setResultList(placeDataModels)
            placeAdapter.notifyDataSetChanged()
        })
        autocompletePredictions.addOnFailureListener(OnFailureListener { exception: Exception ->
            if (exception is ApiException) {
                val apiException = exception
                println("Place not found: " + apiException.getStatusCode())
            }
            placeAdapter.notifyDataSetInvalidated()
        })
    }


    private fun initArgs() {
        // requireArguments throws if no arguments were set; absent keys read as 0.0 and 0 from the
        // Bundle.
        cafeLocation = Location("")
        with(cafeLocation) {
            latitude = requireArguments().getDouble("lat")
            longitude = requireArguments().getDouble("lng")
        }

        maxDeliveryDistance = requireArguments().getInt("distance")
    }


    private fun initVariables() {
        // Places must be initialized with the key before createClient is called.
        Places.initialize(requireContext(), getString(R.string.google_map_key))

        val placesClient = Places.createClient(requireContext())

        placeAdapter = PlaceArrayAdapter(requireActivity(), R.layout.item_google_places_suggestion)
        // Suggestions are shown in a dropdown under the field and filled by getAutocomplete.
        deliveryAddress.setAdapter(placeAdapter)

        deliveryAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text written by getAddress is skipped once, and the flag is reset for the next
                // user edit.
                if (addressSetByLatLng) {
                    addressSetByLatLng = false
                    return
                }
                if (isCameraMoving) return
                s?.let {
                    getAutocomplete(placesClient, s)
                }
            }

        })
    }


    private fun setClickListeners() {
        myLocation.setOnClickListener { checkLocationPermissionAndGetLocation() }

        // The list item is cast to PlaceDataModel, so the adapter must only hold those.
        deliveryAddress.setOnItemClickListener { parent, view, position, id ->
            val item = parent.getItemAtPosition(position)
            val placeData = item as PlaceDataModel
            deliveryAddress.setText(placeData.fullText)
            deliveryAddress.setSelection(deliveryAddress.length())

            getLocationByAddress(deliveryAddress.text.toString())
            hideSoftKeyboard(deliveryAddress)
        }

        continueToCheckout.setOnClickListener {
            // Taps before the map is ready do nothing, since the distance and coordinates come
            // from the camera.
            if (this::googleMap.isInitialized) {
                if(!isDeliveryPossible()) {
                    // With a radius of 3000 the message reads "Cafe will deliver 3000m radius".
                    showToast("Cafe will deliver ${maxDeliveryDistance}m radius")
                    return@setOnClickListener
                }
                val intent = Intent()
                intent.putExtra("lat", googleMap.cameraPosition.target.latitude)
                intent.putExtra("lng", googleMap.cameraPosition.target.longitude)
                intent.putExtra("address", deliveryAddressText)

                // The result goes straight to the target fragment's onActivityResult with its
                // request code; the camera target equals the pin position.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                dismiss()
            }

        }
    }


    fun updateDistanceInfo() {
        // Converts metres to kilometres: 2534.7 m becomes 2.5347 and shows as "2.535 km",
        // formatted in the default locale.
        val dist = calculateDistance() / 1000
        val distStr = String.format("Distance from cafe: %.3f km", dist)
        distanceInfoField.text = distStr
    }


    /**
     * The default argument reads the camera target at call time, so googleMap must already be
     * initialized.
     */
    private fun calculateDistance(destination: LatLng = googleMap.cameraPosition.target): Float {
        val destinationLocation = Location("")
        destinationLocation.latitude = destination.latitude
        destinationLocation.longitude = destination.longitude

        return cafeLocation.distanceTo(destinationLocation)
    }


    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }


    private fun hideSoftKeyboard(view: View) {
        // The safe cast gives null if the service is not an InputMethodManager, and then nothing
        // is hidden.
        val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops a pending lookup from writing to the field after the view is gone.
        addressJob?.cancel()
        mapView.onDestroy()
    }


    override fun onMapReady(p0: GoogleMap?) {
        // A null map is ignored, which leaves googleMap uninitialized.
        p0?.let { map ->
            googleMap = map

            if (this::cafeLocation.isInitialized) {
                // Jumps to the cafe without animation, so any later animation to the device
                // location starts from the cafe.
                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            cafeLocation.latitude,
                            cafeLocation.longitude
                        ), DEFAULT_ZOOM_LEVEL
                    )
                )
            }

            initMap()
            addCafeLocationIcon()
        }
    }

    private fun isDeliveryPossible(): Boolean {
        val dist = calculateDistance()
        // The limit is inclusive: with a radius of 3000, 2999.5 m passes and 3000.1 m fails.
        return dist <= maxDeliveryDistance
    }



    suspend fun getAddress(latitude: Double, longitude: Double) {
        gotResponse = false

        // LocRepo is called off the main thread; an empty name means nothing was found, so the
        // lock is only released.
        withContext(Dispatchers.IO) {
            val name =
                LocRepo.getLocationName(context, latitude, longitude)
            if (name.isEmpty()) {
                gotResponse = true
                return@withContext
            }

            // Field updates go back to the main thread, since views may only be touched there.
            withContext(Dispatchers.Main) {
                // Set before the text, so the watcher skips this text and starts no autocomplete
                // query.
                addressSetByLatLng = true
                deliveryAddress.setText(name)
                deliveryAddressText = name
                gotResponse = true
            }
        }
    }


    companion object {
        const val DEFAULT_ZOOM_LEVEL: Float = 12F
        /**
         * Matches the request made in checkLocationPermissionAndGetLocation, so
         * onRequestPermissionsResult ignores other requests.
         */
        const val LOCATION_PERMISSION_GOOGLE_MAP = 2230
    }
}

/*
 * Shows a full-screen dialog with a map and one marker at a delivery location that is passed in
 * through the fragment arguments. The MapView inside the layout gets each lifecycle event
 * forwarded from the matching fragment callback, from create through destroy. The GoogleMap
 * arrives asynchronously in onMapReady, and only then are the marker and the camera move applied.
 * The close button dismisses the dialog.
 */
package com.sollevan.cafe.app.order_cashier.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.sollevan.cafe.R
import kotlinx.android.synthetic.main.dialog_fragment_delivery_address.*

class DeliveryAddressMapFragmentDialog : DialogFragment(), OnMapReadyCallback {

    // Filled from the arguments in initVariables, which runs before the map can be ready; when it
    // is null, no marker is added and the camera stays where it is.
    private var deliveryLocation: LatLng? = null
    private var deliveryLocationMarker: Marker? = null
    private lateinit var googleMap: GoogleMap

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_fragment_delivery_address, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The MapView needs its own onCreate, with the saved state, before getMapAsync. The view
        // already exists here because this callback runs after onViewCreated.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The size is set in onStart because the dialog window exists by then. MATCH_PARENT on
            // both axes makes the dialog fill the screen.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        deliveryLocationMarker = null
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    // Animates to the location rather than jumping to it; callers that omit zoom get 14.
    private fun moveCamera(location: LatLng, zoom: Float = 14f) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVariables()
        setClickListeners()
    }

    private fun addDeliveryLocationIcon() {
        if (null != deliveryLocation) {
            // Drops a marker at the stored location, then centers the camera on it at the default
            // zoom.
            googleMap.addMarker(MarkerOptions().position(deliveryLocation!!))
            moveCamera(deliveryLocation!!)
        }
    }


    private fun initVariables() {
        // requireArguments throws if the fragment has no arguments bundle. A bundle without a
        // LatLng under "user" yields null, and then no marker is shown.
        deliveryLocation = requireArguments().getParcelable("user") as LatLng?
    }

    private fun setClickListeners() {
        closeMap.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The MapView belongs to this view, so it is destroyed together with the view rather than
        // with the fragment.
        mapView.onDestroy()
    }

    // googleMap is assigned only here. moveCamera and addDeliveryLocationIcon run only after this
    // point, because reading the lateinit field earlier would throw.
    override fun onMapReady(map: GoogleMap?) {
        if (map != null) {
            googleMap = map
            addDeliveryLocationIcon()
        }
    }
}

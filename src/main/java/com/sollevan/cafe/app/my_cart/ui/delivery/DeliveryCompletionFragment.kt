/*
 * Shows a chosen delivery point on a map with a scaled pin, shows its address or its raw
 * coordinates, and offers three delivery option buttons of which one looks selected at a time.
 * getInstance stores the point and address in the arguments, and initUI reads them back before
 * anything else uses them. The map loads asynchronously, so the marker and camera move can arrive
 * after the address text and the default option are already shown. All three buttons share one
 * click listener that restyles them together.
 */
package com.sollevan.cafe.app.my_cart.ui.delivery

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.sollevan.cafe.R
import com.sollevan.cafe.core.BaseFragment

class DeliveryCompletionFragment : BaseFragment() {

    private var currentDeliveryOptions: AppCompatButton? = null
    private var googleMap: GoogleMap? = null
    private var deliveryLocationMarker: Marker? = null
    private lateinit var locationPoint: LatLng
    private var address: String? = ""

    companion object {
        /**
         * The address defaults to empty, which makes updateUI show the coordinates instead.
         */
        fun getInstance(locationPoint: LatLng, address: String = ""): DeliveryCompletionFragment {
            return DeliveryCompletionFragment().apply {
                arguments = bundleOf(
                    "location" to locationPoint,
                    "address" to address
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_delivery_completion
    }

    /**
     * initVariables must run first because locationPoint is lateinit and both the map callback and
     * updateUI read it.
     */
    override fun initUI() {
        initVariables()
        initMap()
        updateUI()
        setClickListener()
    }

    private fun initVariables() {
        // Fails here if the fragment was created without a LatLng under "location", for example
        // without getInstance.
        locationPoint = requireArguments().get("location") as LatLng
        address = requireArguments().getString("address")
    }

    private fun initMap() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.deliveryMap) as SupportMapFragment
        mapFragment.getMapAsync(object : OnMapReadyCallback {
            // Runs once the map is ready; it stores the map first because
            // addDeliveryLocationIndicator reads the googleMap field.
            override fun onMapReady(googleMap: GoogleMap) {
                this@DeliveryCompletionFragment.googleMap = googleMap
                addDeliveryLocationIndicator()
                // Zoom level 15 centres the camera closely on the pin.
                this@DeliveryCompletionFragment.googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(locationPoint, 15F))
            }

        })
    }

    @SuppressLint("ResourceAsColor")
    private fun addDeliveryLocationIndicator() {
        // The guard means a second call adds no second pin.
        if (deliveryLocationMarker != null) return
        val collectionDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.pin, context?.theme)
        // R.drawable.pin must be a bitmap resource; any other drawable type makes this cast throw.
        val bitmap = (collectionDrawable as BitmapDrawable).bitmap
        // Resizes to exactly 100 by 100 pixels with no filtering, whatever the screen density.
        val newBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
        deliveryLocationMarker = googleMap?.addMarker(
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromBitmap(
                    newBitmap
                )
            )
                .position(locationPoint)
        )
    }

    private fun updateUI() {
        // With an empty or null address the text becomes, for example, "Latitude: 12.5" and
        // "Longitude: 77.1" on two lines.
        requireView().findViewById<AppCompatTextView>(R.id.deliveryAddress).text =
            if (address.isNullOrEmpty()) "Latitude: ${locationPoint.latitude}\nLongitude: ${locationPoint.longitude}" else address
        // Starts with meet at door highlighted and the other two options greyed.
        deliveryOptionsSelected(requireView().findViewById(R.id.deliveryOptionsMeetAtDoor))
        deliveryOptionsUnselected(requireView().findViewById(R.id.deliveryOptionsLeaveAtDoor))
        deliveryOptionsUnselected(requireView().findViewById(R.id.deliveryOptionsMeetAtCar))
    }

    private fun setClickListener() {
        deliveryOptionsClick()
    }

    private fun deliveryOptionsClick() {
        requireView().findViewById<AppCompatButton>(R.id.deliveryOptionsMeetAtCar).setOnClickListener(deliveryOptionsListener)
        requireView().findViewById<AppCompatButton>(R.id.deliveryOptionsLeaveAtDoor).setOnClickListener(deliveryOptionsListener)
        requireView().findViewById<AppCompatButton>(R.id.deliveryOptionsMeetAtDoor).setOnClickListener(deliveryOptionsListener)
    }

    /**
     * Clears all three buttons before highlighting the tapped one, so exactly one looks selected
     * after any click.
     */
    private val deliveryOptionsListener = View.OnClickListener {
        // Safe cast only because deliveryOptionsClick attaches this listener to AppCompatButtons
        // alone.
        val button = it as AppCompatButton
        deliveryOptionsUnselected(requireView().findViewById(R.id.deliveryOptionsMeetAtCar));
        deliveryOptionsUnselected(requireView().findViewById(R.id.deliveryOptionsLeaveAtDoor));
        deliveryOptionsUnselected(requireView().findViewById(R.id.deliveryOptionsMeetAtDoor));
        deliveryOptionsSelected(button)
    }

    private fun deliveryOptionsSelected(view: AppCompatButton) {
        view.setBackgroundResource(R.drawable.app_color_rounded_bg)
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun deliveryOptionsUnselected(view: AppCompatButton) {
        currentDeliveryOptions = view
        view.setBackgroundResource(R.drawable.app_color_rounded_not_selected_btn_bg)
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey))
    }
}

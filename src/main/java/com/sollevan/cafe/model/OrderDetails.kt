/*
 * Carries an order's cafe id, requested time, delivery flag, offset and delivery time between
 * Android components as a Parcelable. writeToParcel and Creator must keep the same field order,
 * because the parcel is read back by position.
 */
package com.sollevan.cafe.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

data class OrderDetails(
    var cafeID: Long,
    var orderTime: Calendar = Calendar.getInstance(),
    var isDelivery: Boolean = false,
    var offset: Int = 5,
    var deliveryTime: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeLong(cafeID)
        // The Calendar is written as a Serializable and cast back to Calendar on reading.
        parcel.writeSerializable(orderTime)
        // The flag is stored as an int, 1 for delivery; reading treats any non-zero value as true.
        parcel.writeInt(if (isDelivery) 1 else 0)
        parcel.writeInt(offset)
        parcel.writeInt(deliveryTime)
    }

    class Creator : Parcelable.Creator<OrderDetails> {
        override fun createFromParcel(parcel: Parcel): OrderDetails =
            OrderDetails(
                parcel.readLong(),
                parcel.readSerializable() as Calendar,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()

            )

        override fun newArray(size: Int): Array<OrderDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetails> = Creator()
    }
}

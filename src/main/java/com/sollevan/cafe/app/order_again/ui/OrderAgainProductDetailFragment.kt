/*
 * Shows one product from an earlier order for editing: quantity, size and modifier choices, and a
 * special instruction, then hands the edited product back to the host activity. The product
 * arrives serialized in the arguments through instance(), and initUI turns its sizes and modifiers
 * into RadioCheckboxGroup views whose shared listener keeps editedModifiers in step with the
 * user's choices. Every change of count or selection runs changePrice, which recomputes the total,
 * writes count, price and chosen modifiers back into the product, and refreshes the display. Apply
 * passes the product to the host's ProductDetailsContractor and leaves the screen.
 */
package com.sollevan.cafe.app.order_again.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.sollevan.cafe.R
import com.sollevan.cafe.app.pre_order.listener.CheckboxListener
import com.sollevan.cafe.custom_view.RadioCheckboxGroup
import com.sollevan.cafe.model.Image
import com.sollevan.cafe.model.Modifier
import com.sollevan.cafe.model.ModifierItem
import com.sollevan.cafe.model.Product
import java.util.Locale

class OrderAgainProductDetailFragment : Fragment(R.layout.product_details_layout) {

    /**
     * Set in onAttach; receives the edited product when Apply is tapped.
     */
    private var contractor: ProductDetailsContractor? = null
    private var checkboxListener: CheckboxListener? = null
    private var product: Product? = null
    /**
     * Items picked on this screen; changePrice copies them into product.editedModifiers on every
     * recompute.
     */
    private var editedModifiers: ArrayList<ModifierItem>? = null
    /**
     * Quantity shown in R.id.number; onClick keeps it between 1 and 99.
     */
    private var count = 1
    /**
     * Loaded once by setUpAnimation and reused for every count and total change.
     */
    private var animation: Animation? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProductDetailsContractor) {
            contractor = context
        } else {
            // Fails at attach time, so a host that cannot receive onProductUpdated is caught at
            // once.
            throw ClassCastException("$context must implement ProductDetailsContractor interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    fun initUI() {
        initListener()
        // Cast with as?, so a missing or wrongly typed argument leaves product null instead of
        // throwing here.
        product = arguments?.getSerializable("product") as? Product

        editedModifiers = ArrayList<ModifierItem>()
        // Starts from the quantity saved on the product, so reopening an item keeps its previous
        // count.
        count = if (product != null) product!!.count else 1
        val txtAdd = requireView().findViewById<TextView>(R.id.add_to_card)
        txtAdd.text = String.format("%s", "Apply")

        product?.specialInstruction?.let {
            requireView().findViewById<EditText>(R.id.instruction).setText(it)
        }

        if (product != null) {
            // The two-argument Html.fromHtml exists only from API 24 (N); older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                requireView().findViewById<TextView>(R.id.description)
                    .text = Html.fromHtml(product?.description, Html.FROM_HTML_MODE_COMPACT)
            } else requireView().findViewById<TextView>(R.id.description).text =
                Html.fromHtml(product?.description)

            // Only the first image is shown; with no images Glide is given a null URL.
            val imageUrl = if (product?.images?.isNotEmpty() == true)
                getImageUrl(product?.images?.get(0))
            else null

            Glide.with(requireContext()).load(imageUrl)
                .into(requireView().findViewById<ImageView>(R.id.image))
        }
        val modifiers: MutableList<Modifier> = ArrayList<Modifier>()
        val sizeList = product?.sizeList
        // With more than one size, the sizes become a single-choice "Size" group shown before the
        // product's own modifiers.
        if (sizeList != null && sizeList.size > 1) {
            val size = Modifier()
            size.single = true
            size.title = "Size"

            // Each size becomes an item of a single-choice "Size" group, priced relative to the base price
            val modifierItems = ArrayList<ModifierItem>()
            for (item: ModifierItem in sizeList) {
                val modifierItem = ModifierItem()
                modifierItem.isSize = true
                // Stored as a difference from the base price because changePrice adds modifier
                // prices onto the base; a 4.50 size on a 3.50 base becomes 1.00. changePrice adds
                // only positive differences.
                modifierItem.price = item.price - (product?.price ?: 0.0)
                modifierItem.title = item.title
                modifierItem.id = item.id
                modifierItem.selected = item.selected
                modifierItem.available = item.available
                modifierItem.groupTitle = "Size"
                modifierItems.add(modifierItem)
            }
            size.modifierItems = (modifierItems)
            modifiers.add(size)
        } else if (sizeList != null && sizeList.size == 1) {
            val item: ModifierItem = sizeList.get(0)
            val modifierItem = ModifierItem()
            modifierItem.isSize = true
            modifierItem.price = item.price - (product?.price ?: 0.0)
            modifierItem.title = item.title
            modifierItem.id = item.id
            modifierItem.selected = item.selected
            modifierItem.available = item.available
            modifierItem.groupTitle = "Size"
            modifierItem.let {
                editedModifiers?.add(it)
            }
        }

        // Appended after the size group, so the size group comes first in body_layout.
        product?.modifiers?.let { modifiers.addAll(it) }

        modifiers.forEach {
            createCheckBox(modifier = it)
        }
        // The first calculation already writes the count and any single size into the product
        // before the user touches anything.
        changePrice(count)
    }

    private fun getImageUrl(image: Image?): String {
        // A missing image or src yields an empty string.
        val src = image?.src ?: return ""
        return when {
            // Any src containing "http" is used as it is; otherwise it is treated as a path on the
            // shop host.
            src.contains("http") -> {
                src
            }
            else -> {
                "https://shop.example$src"
            }
        }
    }

    private fun createCheckBox(modifier: Modifier) {
        // Passes checkboxListener, which exists only because initUI calls initListener first.
        val checkBox = RadioCheckboxGroup(context, modifier, checkboxListener, true)
        val bodyLayout = requireView().findViewById<LinearLayout>(R.id.body_layout)
        bodyLayout.addView(checkBox)
    }

    private fun initListener() {
        val btnMinus = requireView().findViewById<TextView?>(R.id.minus)
        val btnPlus = requireView().findViewById<TextView?>(R.id.plus)
        val txtAdd = requireView().findViewById<TextView?>(R.id.add_to_card)
        // All three buttons go through onClick, which branches on the view id.
        txtAdd.setOnClickListener { v: View? -> onClick(v!!) }
        btnPlus.setOnClickListener { v: View? -> onClick(v!!) }
        btnMinus.setOnClickListener { v: View? -> onClick(v!!) }
        checkboxListener = object : CheckboxListener {
            override fun clicked(modifierItem: ModifierItem, isChecked: Boolean) {
                // Selection state is recorded on the item itself as well as in editedModifiers.
                modifierItem.isPreviouslySelected = isChecked
                if (isChecked) {
                    editedModifiers?.add(modifierItem)
                } else {
                    editedModifiers?.remove(modifierItem)
                }
                changePrice(count)
            }

            override fun onRadioButtonChanged(oldOne: ModifierItem?, selectedOne: ModifierItem) {
                // Removing the previous choice before adding the new one leaves a single-choice
                // group with just its current item in the list.
                if (editedModifiers != null && oldOne != null) {
                    editedModifiers?.remove(oldOne)
                }
                oldOne?.isPreviouslySelected = false
                selectedOne.isPreviouslySelected = true
                editedModifiers?.add(selectedOne)
                changePrice(count)
            }
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            // Quantity is capped at 99 and cannot drop below 1.
            R.id.plus -> if (count >= 99) {
                Toast.makeText(context, "Max is 99", Toast.LENGTH_SHORT).show()
            } else {
                count++
                changePrice(count)
                requireView().findViewById<TextView>(R.id.number).animation = setUpAnimation()
            }
            R.id.minus -> if (count > 1) {
                count--
                changePrice(count)
                requireView().findViewById<TextView>(R.id.number).animation = setUpAnimation()
            } else {
                Toast.makeText(context, "Min is 1", Toast.LENGTH_SHORT).show()
            }
            R.id.add_to_card -> {
                // Recalculates once more so the product carries the final count, price and
                // modifiers when it is handed over.
                changePrice(count)
                product?.let {
                    val instruction = requireView().findViewById<EditText>(R.id.instruction)
                    it.specialInstruction = instruction.text.toString()
                }
                contractor?.onProductUpdated(product)
                // Leaves the screen only after the host has been notified.
                activity?.onBackPressed()
            }
            else -> {
            }
        }
    }

    private fun changePrice(count: Int) {
        product?.count = count
        val txtCount = requireView().findViewById<TextView>(R.id.number)
        txtCount.text = count.toString()
        // Total is (base + positive modifier prices) × count; base 3.00 with modifiers 1.00 and
        // 0.50 at count 2 gives 9.00.
        var basePrice = if (product!!.price != null) product?.price!! else 0.0
        var finalPrice = basePrice!!
        if (editedModifiers != null && editedModifiers?.isNotEmpty()!!) {
            for (item: ModifierItem in editedModifiers!!) {
                val price = item.price
                if (price > 0) finalPrice += price
            }
        }
        if (count > 0) finalPrice *= count.toDouble()
        product?.setNewPrice(finalPrice)
        // Locale.ENGLISH fixes the separators whatever the device locale, so 1234.5 shows as "$
        // 1,234.50".
        val sNum = String.format(Locale.ENGLISH, "$ %,.2f", finalPrice)
        val costTotal = requireView().findViewById<TextView>(R.id.total_cost)
        costTotal.text = sNum
        costTotal.animation = setUpAnimation()
        // The product's list is cleared and refilled rather than replaced, so nothing is copied
        // when product.editedModifiers is null.
        product?.editedModifiers?.clear()
        editedModifiers?.let {
            product?.editedModifiers?.addAll(it)
        }
    }

    private fun setUpAnimation(): Animation? {
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(context, R.anim.scale_in_anim)
            // The 70 ms duration is set only on first load and overrides the value from the
            // resource.
            animation?.duration = 70
        }
        return animation
    }


    /**
     * Implemented by the host activity and checked in onAttach.
     */
    interface ProductDetailsContractor {
        fun onProductUpdated(product: Product?)
    }

    companion object {
        /**
         * Puts the product under the "product" key that initUI reads back; bundleOf accepts it
         * only as a Serializable or another supported type.
         */
        fun instance(product: Product): Fragment {
            val fragment = OrderAgainProductDetailFragment()
            fragment.arguments = bundleOf("product" to product)

            return fragment
        }
    }
}

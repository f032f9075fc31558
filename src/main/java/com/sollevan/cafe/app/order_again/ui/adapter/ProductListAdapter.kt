/*
 * Shows a list of products, each row with its availability, price, image, count, chosen modifiers
 * and special instructions. The adapter holds the products plus a selected time and offset.
 * onBindViewHolder hands each product to ProductViewHolder.bind, which asks the presenter whether
 * the product is active at that time. An active product gets a click listener that calls the
 * callback; an inactive one is dimmed and shows its availability window. update swaps the time and
 * offset and rebinds every row, and because holders are recycled, bind sets visibility, text and
 * listeners in both branches.
 */
package com.sollevan.cafe.app.order_again.ui.adapter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollevan.cafe.R
import com.sollevan.cafe.app.order_again.ui.OrderAgainPresenterImpl
import com.sollevan.cafe.model.Product
import java.util.Calendar
import java.util.Locale
import kotlin.math.max

/**
 * The callback receives the product when the clickable area of an available row is tapped;
 * unavailable rows never call it.
 */
class ProductListAdapter(
    private var presenter: OrderAgainPresenterImpl,
    private var items: ArrayList<Product> = ArrayList(),
    private var selectedTime: Calendar = Calendar.getInstance(),
    private var offset: Int = 5,
    val callback: (Product) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each bound row's availability is ANDed into this flag, so once any inactive product is bound
     * it reads false, and nothing in this class raises it back to true.
     */
    var isAllProductAvailable = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ProductViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_order_again, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            holder.bind(items[position])
        }
    }

    /**
     * Every row's availability depends on the time and offset, so all rows are rebound rather than
     * a single range.
     */
    fun update(calendar: Calendar, offset: Int) {
        this.selectedTime = calendar
        this.offset = offset
        notifyDataSetChanged()
    }

    inner class ProductViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * The modifier prices are summed and multiplied by the count, and the larger of that and
         * the new price is shown. For example, modifiers 1.5 and 0.5 with count 2 give 4.0;
         * against a new price of 3.0 the result is 4.0. If there are no modifiers and no new
         * price, the result is 0.0.
         */
        private fun price(item: Product): Double {
            var sum = 0.0
            item.editedModifiers?.forEach { sum += it.price }
            return max(sum * item.count, item.getNewPrice() ?: 0.0)
        }

        fun bind(item: Product) = rootView.apply {

            /**
             * Обработка доступности продукта.
             * Если блюдо недоступно, оно будет затемнено, а время доступности показано.
             */
            val isAvailable = presenter.isProductActive(item, selectedTime, offset)
                isAllProductAvailable = isAllProductAvailable && isAvailable

            println("it is checking point of calling isAllProductAvailable $isAllProductAvailable and isAvailable $isAvailable")

            if (isAvailable) {
                // A foreground of color 0 is fully transparent, which removes any dimming left
                // from a previous product bound to this recycled holder.
                this.findViewById<CardView>(R.id.productItemCardView)
                    .setForeground(ColorDrawable(0))

                this.findViewById<TextView>(R.id.productAvailableTime).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cvLegalEntity).setOnClickListener {
                    callback(item)
                }
            } else {
                this.findViewById<TextView>(R.id.productAvailableTime).visibility = View.VISIBLE
                val timeAvailable =  "Availability: " + presenter.formatTime(item.start) + "-" + presenter.formatTime(item.end)
                this.findViewById<TextView>(R.id.productAvailableTime).text = timeAvailable
                this.findViewById<CardView>(R.id.productItemCardView)
                    .setForeground(ColorDrawable(0x15000001))
                // The listener is removed so a recycled row that was clickable for an available
                // product cannot fire the callback for this unavailable one.
                findViewById<ConstraintLayout>(R.id.cvLegalEntity).setOnClickListener(null)
            }

            // Ampersands in the title are turned into line breaks. A null title leaves the text
            // view unchanged.
            item.title?.replace("&", "\n")?.let {
                findViewById<TextView>(R.id.name).text = it
            }
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale, so 4.0
            // shows as $4.00.
            findViewById<TextView>(R.id.price).text = String.format(Locale.ENGLISH, "$%.2f", price(item))
            // When the product has no image, the Glide request is cleared so the view does not
            // keep showing the image of a previously bound product.
            item.images?.firstOrNull()?.let {
                Glide.with(context).load("https://images.example" + it.src).into(findViewById<ImageView>(R.id.image))
            } ?: Glide.with(context).clear(findViewById<ImageView>(R.id.image))

            findViewById<TextView>(R.id.tvDescription).text = item.description.orEmpty()

            // Counts of 1, 0 or below hide the badge; only counts of 2 and above show it, for
            // example "x3".
            if (item.count <= 1) {
                findViewById<TextView>(R.id.countHolder).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.countHolder).text = "x${item.count}"
                findViewById<TextView>(R.id.countHolder).visibility = View.VISIBLE
            }

            modifiersContainer(rootView, item)
            specialInstructionContainer(rootView, item)
        }

        /**
         * Отображает выбранные модификаторы продукта.
         */
        private fun modifiersContainer(contentView: View, product: Product) {
            // Получаем выбранные модификаторы для текущего продукта
            val modifiers = getSelectedModifiers(product)
            val container = contentView.findViewById<LinearLayout>(R.id.modifiersContainer).apply {
                if (modifiers.isEmpty()) {
                    this.visibility = View.GONE
                } else {
                    this.visibility = View.VISIBLE
                }
            }
            // Returns early when there are no modifiers, leaving the previously added rows inside
            // the hidden container.
            if (modifiers.isEmpty()) return

            // Первый View контейнера — заголовок, его сохраняем
            val modifierTitleView = container.children
                .filterIndexed { index, _ -> index == 0 }
                .first()

            // Удаляем предыдущие визуализированные модификаторы, кроме первого View
            container.removeAllViews()
            // The first child is re-added after the container is emptied, so the list starts with
            // the same header followed by freshly inflated rows.
            container.addView(modifierTitleView)

            val context = contentView.context
            val inflater = LayoutInflater.from(context)
            for ((key, value) in modifiers) {
                // With a non-null root and the default attach behaviour, inflate returns that new
                // LinearLayout wrapping the item, and the lookups below search inside it.
                val modifierItemView = inflater.inflate(R.layout.item_product_modifier_item,
                    LinearLayout(context)
                )
                modifierItemView.findViewById<AppCompatTextView>(R.id.modifierTitle).text = key
                modifierItemView.findViewById<AppCompatTextView>(R.id.selectedModifierItem).text = value
                container.addView(modifierItemView)
            }
        }

        /**
         * Получить Selected Modifiers
         */
        private fun getSelectedModifiers(product: Product): HashMap<String, String> {
            // Keys are group titles, so two selections in one group keep only the last one
            // written, and the row order follows HashMap iteration, not the product's order.
            val modifiers = hashMapOf<String, String>()

            // A non-zero new price means the product was edited, so editedModifiers are used,
            // minus the "Size" group. Otherwise the items flagged as previously selected are taken
            // from the full modifier list.
            if (product.getNewPrice() != null && product.getNewPrice() != 0.0) {
                product.editedModifiers?.forEach {
                    if (it.groupTitle != "Size") {
                        modifiers[it.groupTitle.orEmpty()] = it.title.orEmpty()
                    }
                }
            } else {
                product.modifiers?.forEach { modifier ->
                    modifier.modifierItems?.filter { it.isPreviouslySelected }?.forEach { selectModifier ->
                        modifiers[modifier.title.orEmpty()] = selectModifier.title.orEmpty()
                    }
                }
            }

            return modifiers
        }


        /**
         * Настроить специальные инструкции
         */
        private fun specialInstructionContainer(contentView: View, product: Product) {
            val container = contentView.findViewById<LinearLayout>(R.id.specialInstructionContainer)
            // A null, empty or whitespace-only instruction hides the whole section.
            if (product.specialInstruction.isNullOrBlank().not()) {
                container.visibility = View.VISIBLE

                // Извлекаем View для TextViews
                contentView.findViewById<AppCompatTextView>(R.id.specialInstruction)
                    .apply {
                        text = product.specialInstruction
                    }
            } else {
                container.visibility = View.GONE
            }

        }

    }

}

/*
 * Lists cafes on the main page, with favourites moved to the top and a favourite toggle on each
 * row. The presenter drives most of it. isCashier() picks one of two row holders, its favourite
 * lists mark and order the cafes when submitList() loads data, and handleFavClick() saves a toggle
 * through it and reorders the same list in place. Both holders share the helpers that fill in
 * name, logo, address, hours and status. They differ in their favourite icons and in whether a row
 * tap reaches interaction.
 */
package com.sollevan.cafe.app.main.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sollevan.cafe.R
import com.sollevan.cafe.app.main.presenter.MainPagePresenterImpl
import com.sollevan.cafe.model.Cafe
import com.sollevan.cafe.util.UIUtils

class MainPageCafeListAdapter(
    private val presenter: MainPagePresenterImpl,
    val interaction: (position: Int, item: Cafe) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the rows. submitList() replaces its contents and handleFavClick() reorders
     * it, and each then redraws every row.
     */
    private val cafes = arrayListOf<Cafe>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is used for cashiers
        return if (viewType == 1) {
            CashierCafesViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_cafe_new,
                    parent, false
                )
            )
        } else {
            CafesViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_cafe_new,
                    parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CashierCafesViewHolder -> holder.bind(cafes[position])
            is CafesViewHolder -> holder.bind(cafes[position])
        }
    }

    /**
     * Every row gets the same type, taken from the presenter's cashier check: 1 for cashiers, 0
     * otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if (presenter.isCashier()) 1 else 0
    }

    override fun getItemCount() = cafes.size

    /**
     * Reorders the caller's list in place and then copies it into cafes, so the list that was
     * passed in ends up reordered too.
     */
    fun submitList(list: ArrayList<Cafe>) {
        // First pass: each favourite ID is converted to Long, and every cafe with that companyId
        // is flagged. Cafes with no match keep their existing flag.
        presenter.getFavoriteCafeList().forEach { favCafeId ->
            list.forEach { cafe ->
                if (cafe.companyId == favCafeId.toLong()) {
                    cafe.isFavCafe = true
                }
            }
        }
        // Sort to ensure favorite cafes appear at the beginning
        val favoriteCafeIds = presenter.getFavoriteCafes()
        // For each favourite in order, the first cafe with that ID is moved to the front: it is
        // inserted at 0 and its old copy, now at j + 1, is removed. Later favourites therefore end
        // up before earlier ones. Favourites [5, 9] on cafes [A(3), B(9), C(5)] give [C, A, B]
        // after 5, then [B, C, A] after 9.
        for (i in favoriteCafeIds.indices) {
            for (j in list.indices) {
                val cafeId = list[j].companyId
                val favCafeId = presenter.getFavoriteCafes()[i]
                if (favCafeId != null) {
                    if (cafeId == favCafeId) {
                        list.add(0, list[j])
                        list.removeAt(j + 1)
                        // Stops after one move per favourite, since the list has just shifted
                        // under j.
                        break
                    }
                }
            }
        }
        cafes.clear()
        cafes.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Holder for regular users, where a tap on the row reports its current adapter position and
     * cafe to interaction.
     */
    inner class CafesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Cafe) {
            itemView.apply {
                setOnClickListener {
                    interaction(adapterPosition, item)
                }
                findViewById<AppCompatImageView>(R.id.ivFavorite).setOnClickListener {
                    handleFavClick(item)
                }
                findViewById<AppCompatTextView>(R.id.cafe_name).text = item.companyName
                loadCafeImage(item, findViewById(R.id.cafe_img))
                setupFullAddress(item, findViewById(R.id.cafe_address))
                setupOpenCloseTime(item, findViewById(R.id.cafe_open_time))
                UIUtils.renderCafeStatusWithBackground(
                    item,
                    findViewById(R.id.cafeStatus)
                )
                renderCafeFavorite(item, findViewById(R.id.ivFavorite))
                if (adapterPosition == cafes.size) {
                    setMarginFromEndToLastElement(this)
                }
            }
        }

        private fun renderCafeFavorite(item: Cafe, favImage: AppCompatImageView) {
            favImage.setImageResource(
                if (item.isFavCafe) {
                    R.drawable.ic_favorite_filled_grey
                } else {
                    R.drawable.ic_favorite_border_white
                }
            )
        }
    }

    /**
     * Holder for cashiers, with the same layout and fields but no row tap handler. The favourite
     * icon is drawn as a checked or empty circle.
     */
    inner class CashierCafesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Cafe) {
            itemView.apply {
                findViewById<AppCompatImageView>(R.id.ivFavorite).setOnClickListener {
                    handleFavClick(item)
                }
                findViewById<AppCompatTextView>(R.id.cafe_name).text = item.companyName
                loadCafeImage(item, findViewById(R.id.cafe_img))
                setupFullAddress(item, findViewById(R.id.cafe_address))
                setupOpenCloseTime(item, findViewById(R.id.cafe_open_time))
                UIUtils.renderCafeStatusWithBackground(
                    item,
                    findViewById(R.id.cafeStatus)
                )
                renderCafeFavorite(item, findViewById(R.id.ivFavorite))
                if (adapterPosition == cafes.size) {
                    setMarginFromEndToLastElement(this)
                }
            }
        }

        private fun renderCafeFavorite(item: Cafe, favImage: AppCompatImageView) {
            favImage.setImageResource(
                if (item.isFavCafe) {
                    R.drawable.ic_checked_circle
                } else {
                    R.drawable.ic_empty_circle
                }
            )
        }
    }

    private fun setMarginFromEndToLastElement(itemView: View) {
        println("It is checking point of calling set margin")
        val params = ConstraintLayout.LayoutParams(itemView.layoutParams)
        params.setMargins(0, 0, 20, 0)
        itemView.layoutParams = params
    }

    /**
     * The flag is flipped locally right after the presenter saves, so the icon changes on the
     * redraw without reloading data. The loop then repeats submitList()'s move-to-front pass on
     * cafes. It only moves cafes found in the favourites list and leaves the others where they
     * are.
     */
    private fun handleFavClick(item: Cafe) {
        val cafeId = item.companyId
        val isFav = item.isFavCafe
        presenter.saveFavCafe(cafeId)
        item.isFavCafe = !isFav
        // Sort to ensure favorite cafes appear at the beginning
        val favoriteCafeIds = presenter.getFavoriteCafes()
        for (i in favoriteCafeIds.indices) {
            for (j in cafes.indices) {
                val cafeId = cafes[j].companyId
                val favCafeId = presenter.getFavoriteCafes()[i]
                if (favCafeId != null) {
                    if (cafeId == favCafeId) {
                        cafes.add(0, cafes[j])
                        cafes.removeAt(j + 1)
                        break
                    }
                }
            }
        }
        notifyDataSetChanged()
    }


    /**
     * A placeholder shows while the logo loads, and a separate request for the same drawable is
     * used if the load fails. Images are fit-centred, disk caching uses Glide's automatic strategy
     * and the memory cache stays on.
     */
    private fun loadCafeImage(item: Cafe, imageView: AppCompatImageView) {
        val options: RequestOptions = RequestOptions
            .fitCenterTransform()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(false)
        val error: RequestBuilder<Drawable> = Glide.with(imageView)
            .load(R.drawable.logo_splash)

        Glide.with(imageView.context)
            .load(item.logo)
            .placeholder(R.drawable.logo_splash)
            .apply(options)
            .error(error)
            .into(imageView)
    }

    /**
     * Sets the text to the cafe's address value only.
     */
    private fun setupFullAddress(item: Cafe, textView: AppCompatTextView) {
        textView.text = item.run {
            val street = address
            if (street != null) {
                secondAddress
            }
            if (street != null) {
                city
            }
            if (street != null) {
                state
            }
            street
        }
    }

    /**
     * Formatting of the opening and closing times is left to UIUtils.
     */
    private fun setupOpenCloseTime(item: Cafe, textView: AppCompatTextView) {
        val formattedTime = UIUtils.getFormattedOpenCloseTimes(
            item.openingTime,
            item.closingTime
        )
        textView.text = formattedTime
    }
}

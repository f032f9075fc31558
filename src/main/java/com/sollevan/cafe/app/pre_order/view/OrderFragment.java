/*
 * Shows one cafe's products as a scrolling list with sticky category headers, keeps it in step
 * with category tabs owned by the host, and passes cart and item clicks to the host and the
 * presenter. The injected presenter loads products by the cafe's company id and hands them back
 * through setCafeProductsList and categoriesLoaded. Scroll positions are turned into tab titles by
 * the presenter and reported upward, while tabSelected runs the other way, from a title to a
 * position. The host context must implement ProductItemClickListener and may implement
 * ProductListFragmentListener. The item list and the product map are shared with the adapter,
 * which gets both again through changeData after each reload.
 */
package com.sollevan.cafe.app.pre_order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;

import butterknife.BindView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.cafe_detail.adapter.DetailProductAdapter;
import com.sollevan.cafe.app.cafe_detail.adapter.ProductItemClickListener;
import com.sollevan.cafe.app.cafe_detail.adapter.ProductItemDetailListener;
import com.sollevan.cafe.app.pre_order.presenter.OrderFragmentPresenterImpl;
import com.sollevan.cafe.app.pre_order.presenter.OrderFragmentView;
import com.sollevan.cafe.app.search.SearchListener;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.custom_view.HeaderItemDecoration;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.Category;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.ProductItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class OrderFragment extends BaseFragment implements OrderFragmentView,
		ProductItemDetailListener, SearchListener {
	public final static String TAG = "OrderFragment";
	/**
	 * Cleared and refilled in place by setCafeProductsList; this same instance is passed to the
	 * adapter and read by getProducts.
	 */
	private List<ProductItem> productItems = new ArrayList<>();
	private Cafe cafe;
	/**
	 * Set true on drag and false on idle; settling leaves it unchanged, so a fling that follows a
	 * drag is still reported as a user scroll.
	 */
	private boolean isUserScrolling = false;
	@BindView(R.id.rvList)
	RecyclerView recyclerView;
	@BindView(R.id.swipe_refresh)
	SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Reset to 1 on refresh and search; the presenter reads and advances it through getPage and
	 * setPage.
	 */
	private int page = 1;
	@Inject
	OrderFragmentPresenterImpl presenter;
	/**
	 * A TreeMap, so Product must be comparable and lookups use compareTo rather than equals; every
	 * value put by this class is 0, and onItemClick sends it to the host.
	 */
	private Map<Product, Integer> mapSuggestionProducts;
	private DetailProductAdapter productAdapter;
	private ProductListFragmentListener fragmentInteraction;
	private ProductItemClickListener itemClickListener;
	private LinearLayoutManager linearLayoutManager;
	private Calendar selectedTime;
	private int interval;

	public OrderFragment() {
		// Required empty public constructor
	}

	/**
	 * Category is optional and is left out of the bundle when null; interval is stored under
	 * "addition", the key initUI reads.
	 */
	public static OrderFragment getInstance(Cafe cafe, Category category, Calendar time, int interval) {
		OrderFragment fragment = new OrderFragment();
		Bundle args = new Bundle();
		if (category != null) {
			args.putSerializable("category", category);
		}
		args.putSerializable("cafe", cafe);
		args.putSerializable("time", time);
		args.putInt("addition", interval);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_list;
	}

	@Override
	protected void initUI() {
		// Without arguments it returns before any view setup, so the layout manager, adapter and
		// listeners stay unset.
		if (getArguments() == null) {
			return;
		}
		if (getArguments().containsKey("cafe")) {
			cafe = (Cafe) getArguments().getSerializable("cafe");
			if (cafe != null) {
				// Loading starts before the adapter exists; results go through getProductAdapter,
				// which reuses the adapter built below.
				presenter.loadProducts(cafe.getCompanyId());
			}
		}
		if (getArguments().containsKey("time")) {
			selectedTime = (Calendar) getArguments().getSerializable("time");
			interval = getArguments().getInt("addition");
		}
		linearLayoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(linearLayoutManager);
		// Falls back to the current time when no time was passed.
		productAdapter = new DetailProductAdapter(productItems, requireContext(), this, true,
				selectedTime == null ? Calendar.getInstance() : selectedTime, interval);
		// The adapter's view types are layout ids, so positions whose type is the header layout
		// are drawn as sticky headers.
		recyclerView.addItemDecoration(new HeaderItemDecoration(recyclerView, false,
				position -> productAdapter.getItemViewType(position) == R.layout.item_product_header));
		recyclerView.setAdapter(productAdapter);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// If the user is currently scrolling means that which state is SCROLL_STATE_DRAGGING
				if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
					isUserScrolling = true;
				} else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					isUserScrolling = false;
				}
				// This is -1 when no row is fully visible; the presenter maps the position to a
				// tab title, and an empty title means nothing is reported.
				int firstItemVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
				String title = presenter.calculateTab(firstItemVisible);
				if (fragmentInteraction != null && !title.isEmpty()) {
					fragmentInteraction.onScrollChanged(title, isUserScrolling);
				}
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				int firstItemVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
				String title = presenter.calculateTab(firstItemVisible);
				if (fragmentInteraction != null && !title.isEmpty()) {
					fragmentInteraction.onScrollChanged(title, isUserScrolling);
				}
			}
		});

		swipeRefreshLayout.setOnRefreshListener(() -> {
			// Page goes back to 1 before the first page is reloaded.
			page = 1;
			presenter.loadProducts(cafe.getCompanyId());
		});
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		if (context instanceof ProductListFragmentListener) {
			fragmentInteraction = (ProductListFragmentListener) context;
		}
		// Cast without a check, so a host that lacks ProductItemClickListener gets a
		// ClassCastException here.
		itemClickListener = (ProductItemClickListener) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The presenter receives the saved state so it can restore itself.
		presenter.onCreateView(savedInstanceState);
		return view;
	}

	@Override
	public void categoriesLoaded(List<Category> categories) {
		if (fragmentInteraction != null) {
			fragmentInteraction.onCategoriesLoaded(categories);
		}
	}

	public void tabSelected(String title) {
		// -1 means the category has no product row, so a toast is shown instead of scrolling.
		int position = presenter.calculateScrollingPosition(title);
		if (position == -1) {
			makeToast(title.toUpperCase() + " does not have any product for now :(");
			return;
		}
		// Offset 0 puts the category's first row at the top edge.
		linearLayoutManager.scrollToPositionWithOffset(position, 0);
	}

	public void notifyDataSetChanged(Calendar selectedTime, int interval) {
		// Stored so a lazily built adapter gets the new values; the existing adapter is updated
		// directly.
		this.selectedTime = selectedTime;
		this.interval = interval;
		getProductAdapter().updateTimeAndInterval(selectedTime, interval);
	}

	@Override
	public void setCafeProductsList(List<ProductItem> products) {
		// Both collections are emptied first, so a null or empty result leaves the adapter with an
		// empty list.
		getProductMap().clear();
		productItems.clear();
		if (products != null && !products.isEmpty()) {
			for (ProductItem product : products) {
				// Only rows of the horizontal product type are Products; they get the cafe's name
				// and ids and a 0 entry in the map, while other rows such as headers go into the
				// list unchanged.
				if (product.getItemType() == R.layout.item_product_horizontal) {
					Product item = (Product) product;
					item.setCafe_name(getCafe().getCompanyName());
					item.setRootCafeId(getCafe().getRootCafeId());
					item.setCafeId(getCafe().getCompanyId());
					getProductMap().put(item, 0);
				}
				productItems.add(product);
			}
			// Pending transitions are ended before a new one starts so the change animates once; a
			// failure is shown as a toast with its message, or "Error" if it has none.
			TransitionManager.endTransitions(recyclerView);
			try {
				TransitionManager.beginDelayedTransition(recyclerView);
			} catch (Exception ex) {
				if (ex.getMessage() != null) {
					makeToast(ex.getMessage());
				} else {
					makeToast("Error");
				}
			}
		}
		getProductAdapter().changeData(productItems, getProductMap());
	}

	@Override
	public void onSearchChange(String content) {
		page = 1;
		presenter.onSearch(content, cafe.getCompanyId());
	}

	/**
	 * Reads the cafe from arguments only on first use; requireArguments throws
	 * IllegalStateException when there are none.
	 */
	private Cafe getCafe() {
		if (cafe != null) {
			return cafe;
		}
		if (requireArguments().containsKey("cafe")) {
			cafe = (Cafe) requireArguments().getSerializable("cafe");
		}
		return cafe;
	}

	private Map<Product, Integer> getProductMap() {
		if (mapSuggestionProducts == null) {
			mapSuggestionProducts = new TreeMap<>();
		}
		return mapSuggestionProducts;
	}

	private DetailProductAdapter getProductAdapter() {
		if (productAdapter == null) {
			// Unlike initUI, this passes selectedTime as is, without the current-time fallback.
			productAdapter = new DetailProductAdapter(productItems, requireContext(), this, true, selectedTime, interval);
		}
		return productAdapter;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		presenter.onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Callbacks for the host: the visible tab while scrolling and the loaded category list.
	 */
	interface ProductListFragmentListener {
		void onScrollChanged(String tab, boolean isUserScrolling);
		void onCategoriesLoaded(List<Category> categories);
	}

	@Override
	public List<Product> getProducts() {
		List<Product> products = new ArrayList<>();
		for (ProductItem item : productItems) {
			if (item.getItemType() == R.layout.item_product_horizontal) {
				products.add((Product) item);
			}
		}
		return products;
	}

	@Override
	public int getPage() {
		return page;
	}

	@Override
	public void setPage(int page) {
		this.page = page;
	}

	@Override
	public void addProduct(Product product) {
		// The presenter receives the cafe's time graphics before the product is added; the options
		// menu is then rebuilt by the activity.
		presenter.setCurrentCafeTimeGraphic(cafe.getTimeGraphics());
		presenter.addProduct(product);
		requireActivity().invalidateOptionsMenu();
	}

	@Override
	public void removeProduct(Product product) {
		presenter.removeProduct(product);
		requireActivity().invalidateOptionsMenu();
	}

	@Override
	public void onItemClick(Product product) {
		// Passes the product's value from the map, which is null if the product was never put
		// there.
		itemClickListener.onItemClick(product, getProductMap().get(product));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Rebuilds the map from its own keys with value 0 and the cafe name set again; the item
		// list itself is not reloaded.
		if (requestCode == 11 || requestCode == 2) {
			List<Product> newProducts = new ArrayList<>(getProductMap().keySet());
			getProductMap().clear();
			if (!newProducts.isEmpty()) {
				for (Product product : newProducts) {
					product.setCafe_name(getCafe().getCompanyName());
					getProductMap().put(product, 0);
				}
				TransitionManager.endTransitions(recyclerView);
				TransitionManager.beginDelayedTransition(recyclerView);
			}
			getProductAdapter().changeData(productItems, getProductMap());
		}
	}

	@Override
	public void showLoading() {
		// Null-checked because unbinding sets the view fields to null once the view is gone.
		if (swipeRefreshLayout != null) {
			swipeRefreshLayout.setRefreshing(true);
		}
	}

	@Override
	public void hideLoading() {
		if (swipeRefreshLayout != null) {
			swipeRefreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void onStop() {
		// The presenter stops before the fragment's own onStop.
		presenter.onStop();
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The presenter is cleared after the view is destroyed.
		presenter.clearUp();
	}
}

/*
 * Loads a cafe's product catalogue through ApiManager and flattens it into one list of headers,
 * subcategories and products for the fragment. That list, and the category list, are presenter
 * state that onSearch, calculateScrollingPosition and calculateTab then read, so those only see
 * data after a load has succeeded. Saving and restoring state goes through the view's own product
 * list: onSaveInstanceState writes it under indexed bundle keys, and onCreateView reads the same
 * keys back in order. The single product request is held in a field so a new load or clearUp can
 * cancel it.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import android.os.Bundle;

import com.sollevan.cafe.R;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CafeProductsListResponse;
import com.sollevan.cafe.model.Category;
import com.sollevan.cafe.model.ModifierItem;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.ProductCategoryResponse;
import com.sollevan.cafe.model.ProductHeader;
import com.sollevan.cafe.model.ProductItem;
import com.sollevan.cafe.model.ProductListItemResponse;
import com.sollevan.cafe.model.ProductSubcategory;
import com.sollevan.cafe.model.TimeGraphicItem;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class OrderFragmentPresenterImpl extends BasePresenterImpl<OrderFragmentView> implements OrderFragmentPresenter {

    /**
     * The in-flight product request; it is also added to the inherited disposable container, so it
     * can end through a new load, clearUp or that container.
     */
    private Disposable disposableCafeProducts;

    /**
     * Bundle key for how many products were saved; each product sits under ORDER plus its index,
     * e.g. ORDER0, ORDER1.
     */
    private final String ORDER_LIST_COUNT = "ORDER_LIST_COUNT";
    private final String ORDER = "ORDER";


    /**
     * Flattened result of the last successful load; item kinds are told apart by their getItemType
     * layout id.
     */
    List<ProductItem> productList = new ArrayList<>();
    /**
     * Categories from the last successful load, in response order; calculateTab falls back to the
     * first one.
     */
    List<Category> categories = new ArrayList<>();

    @Inject
    protected OrderFragmentPresenterImpl(OrderFragmentView view, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository roomRepository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(view, apiManager, managerUtil, roomRepository, localBookmarks, sentBookmarks, deletedBookmarks);
    }

    @Override
    public void loadProducts(Long cafeId) {

        // Offline, nothing is requested and both lists keep their previous contents.
        if (apiManager.hasConnection()) {

            view.showLoading();
            // Cancels a previous load still running, so its late result cannot overwrite this one.
            if (disposableCafeProducts != null) {
                disposableCafeProducts.dispose();
            }
            disposable.add(disposableCafeProducts = apiManager.fetchCafeProductList(cafeId, 0)
                    .subscribeWith(new DisposableSingleObserver<CafeProductsListResponse>() {
                        @Override
                        public void onSuccess(CafeProductsListResponse cafeProductsListResponse) {
                            view.hideLoading();
                            // Cleared before refilling, so a repeated load replaces the lists
                            // instead of appending to them.
                            categories.clear();
                            productList.clear();

                            for (ProductCategoryResponse categoryResponse : cafeProductsListResponse.getCategories()) {
                                categories.add(new Category(categoryResponse.getName(), categoryResponse.getId(), categoryResponse.getIcon(), false));
                            }

                            // The view receives categories before products, and gets this same
                            // list object, which the next load clears.
                            view.categoriesLoaded(categories);

                            for (ProductListItemResponse productListItemResponse : cafeProductsListResponse.getList()) {
                                // Type 0 adds a header from the category name, 1 adds the
                                // subcategory itself, and 2 adds each product of the group; a
                                // missing payload or any other type adds nothing. Example: entries
                                // of type 0, then 2 with two products, then 1 give header,
                                // product, product, subcategory.
                                switch (productListItemResponse.getType()) {
                                    case 0:
                                        if (productListItemResponse.getCategory() == null) {
                                            break;
                                        }
                                        ProductHeader productHeader = new ProductHeader(productListItemResponse.getCategory().getName(), R.layout.item_product_header);
                                        productList.add(productHeader);
                                        break;
                                    case 1:
                                        ProductSubcategory productSubcategory = productListItemResponse.getSubcategory();
                                        if(productSubcategory == null){
                                            break;
                                        }
                                        // This layout id is what onSearch and calculateTab use to
                                        // skip subcategories.
                                        productSubcategory.setItemType(R.layout.item_product_subcategory);
                                        productList.add(productSubcategory);
                                        break;
                                    case 2:
                                        List<Product> products = productListItemResponse.getProducts();
                                        if(products == null){
                                            break;
                                        }
                                        for (Product product : products) {
                                            product.setCafeId(cafeId);
                                            product.setRootCafeId(cafeId);
                                            // Price of the first size, overridden by the first selected size
                                            if (product.getSizeList() != null && product.getSizeList().size() > 0) {
                                                // Example: sizes priced 2.0 and 2.5 with the second
                                                // selected give 2.5; with none selected the price
                                                // stays 2.0.
                                                product.setPrice(product.getSizeList().get(0).getPrice());
                                                for (ModifierItem modifierItem : product.getSizeList()) {
                                                    if (modifierItem.getSelected()) {
                                                        product.setPrice(modifierItem.getPrice());
                                                        break;
                                                    }
                                                }
                                            }
                                            productList.add(product);
                                        }



                                        break;
                                    default:
                                        break;
                                }
                            }

                            // The view receives the presenter's own productList, not a copy.
                            view.setCafeProductsList(productList);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Loading is hidden before the message, so the spinner never outlives
                            // a failed request.
                            view.hideLoading();
                            // Any other error gets a generic message.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {

                                view.makeToast("Please check your connection and try again");
                            } else {
                                view.makeToast("Something went wrong, please try again");
                            }

                        }
                    }));

        } else {
            // Offline gets the same message as a failed network lookup or timeout.
            view.makeToast("Please check your connection and try again");
        }

    }

    /**
     * Keeps only products whose title contains the query, ignoring case, and drops headers and
     * subcategories. An empty query matches every title and also starts a fresh load, so the view
     * first gets all products without headers, then, if the load succeeds, the full list.
     */
    public void onSearch(String nameToSearch, Long cafeId) {

        if (nameToSearch.isEmpty()) {
            loadProducts(cafeId);
        }
        List<ProductItem> filteredList = new ArrayList<>();
        for (ProductItem productItem : productList) {
            if (productItem.getItemType() == R.layout.item_product_subcategory || productItem.getItemType() == R.layout.item_product_header) {
                continue;
            }
            // Anything that is not a subcategory or header is cast to Product; e.g. "lat" matches
            // a title "Caffe Latte".
            if (((Product) productItem).getTitle().toLowerCase().contains(nameToSearch.toLowerCase())) {
                filteredList.add(productItem);
            }
        }
        view.setCafeProductsList(filteredList);
    }

    public void setCurrentCafeTimeGraphic(List<TimeGraphicItem> timeGraphicList) {
        // The schedule is handed to ManagerUtil; this presenter keeps no copy of it.
        managerUtil.setCurrentCafeTimeSchedule(timeGraphicList);
    }

    /**
     * Returns the index of the first header, or the first horizontal product whose first category
     * has this name, or -1 if there is none. Example: header "Coffee", product, header "Tea",
     * searched for "Tea", gives 2.
     */
    public int calculateScrollingPosition(String categoryName) {
        for (int i = 0; i < productList.size(); i++) {
            ProductItem productItem = productList.get(i);
            if (productItem.getItemType() == R.layout.item_product_horizontal) {
                Product product = (Product) productItem;
                if (product.getCategory().get(0).getName().equals(categoryName)) {
                    return i;
                }
            } else if (productItem.getItemType() == R.layout.item_product_header) {
                ProductHeader productHeader = (ProductHeader) productItem;
                if (productHeader.getHeaderText().equals(categoryName)) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Walks backward from position to the nearest header or horizontal product and returns its
     * category name, passing over subcategories and other items. Position must be below
     * productList's size. Example: header Coffee, product, header Tea, subcategory, asked at 3,
     * skips the subcategory and returns Tea. With nothing found down to index 0, it returns the
     * first category's name, or "" when there are no categories.
     */
    public String calculateTab(int position) {
        while (position >= 0) {
            ProductItem productItem = productList.get(position);
            if (productItem.getItemType() == R.layout.item_product_subcategory) {
                position--;
                continue;
            }
            if (productItem.getItemType() == R.layout.item_product_horizontal) {
                Product product = (Product) productItem;
                return product.getCategory().get(0).getName();
            } else if (productItem.getItemType() == R.layout.item_product_header) {
                ProductHeader productHeader = (ProductHeader) productItem;
                return productHeader.getHeaderText();
            }
            position--;
        }
        if (categories != null && categories.size() > 0) {
            return categories.get(0).getName();
        }
        return "";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState == null) {
            return;
        }

        // The view's current products are saved, not productList; the count goes first so
        // onCreateView knows how many indexed keys to read.
        outState.putInt(ORDER_LIST_COUNT, view.getProducts().size());
        int i = 0;
        for (Product product : view.getProducts()) {
            outState.putSerializable(ORDER + i, product);
            i++;
        }

        // Page is saved alongside the products and restored with a default of 1.
        outState.putInt("PAGE", view.getPage());
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // First creation has nothing to restore.
        if (savedInstanceState == null) {
            return;
        }

        List<ProductItem> orderList = new ArrayList<>();
        // A missing count reads as 0, which restores an empty list.
        int orderCount = savedInstanceState.getInt(ORDER_LIST_COUNT, 0);

        for (int i = 0; i < orderCount; i++) {
            orderList.add((Product) savedInstanceState.getSerializable(ORDER + i));
        }
        view.setPage(savedInstanceState.getInt("PAGE", 1));
        // Restored items go straight to the view; productList and categories stay empty until
        // loadProducts runs again.
        view.setCafeProductsList(orderList);
    }

    public void clearUp() {
        // Cancels only the product request; anything else in the inherited container keeps
        // running.
        if (this.disposableCafeProducts != null) {
            this.disposableCafeProducts.dispose();
        }
    }
}

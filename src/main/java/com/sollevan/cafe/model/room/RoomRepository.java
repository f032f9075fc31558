/*
 * Lets presenters read and change the cart's products and modifiers off the main thread. Each
 * write or one-shot read goes to a small static AsyncTask: its doInBackground calls a DAO, and its
 * onPostExecute hands the result to the presenter's callback on the main thread. insertCardProduct
 * reports the new product's row id, and insertModifiers stamps a given row id onto modifiers as
 * productIdInRoom so they point at that product. The item count and the product list are instead
 * exposed as LiveData objects fetched once in the constructor.
 */
package com.sollevan.cafe.model.room;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.sollevan.cafe.app.my_cart.presenter.MyCartActivityPresenterImpl;
import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsPresenterImpl;
import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.ModifierItem;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.room.dao.CardModifierItemDao;
import com.sollevan.cafe.model.room.dao.CardProductDao;
import com.sollevan.cafe.model.room.dao.ModifierItemDao;
import com.sollevan.cafe.model.room.dao.ProductDao;
import com.sollevan.cafe.model.room.entity.CardModifierItem;
import com.sollevan.cafe.model.room.entity.CardProduct;
import com.sollevan.cafe.model.room.entity.ProductModifier;

import java.util.List;

public class RoomRepository {

    /**
     * Each task is given either this manager or one of its DAOs, never the repository, so the
     * static tasks hold no reference back to it.
     */
    private RoomManager manager;
    private LiveData<Integer> count;
    private LiveData<List<ProductModifier>> listLiveData;

    /**
     * Both LiveData objects are fetched once here, so every call to getCount or
     * getLiveCardProductList returns the same instance and all observers share one query.
     */
    public RoomRepository(RoomManager manager) {
        this.manager = manager;
        count = manager.getProductDao().getTotalCount();
        listLiveData = manager.getProductDao().getAllLiveData();


    }

    /**
     * Empties every table on the caller's thread with no callback, while clearAll does the same
     * work on a background thread.
     */
    public void dropAll() {
        manager.clearAllTables();

    }



    /**
     * The callback may be null, and clearTask checks it before calling back once all tables are
     * cleared.
     */
    public void clearAll(ProductDetailsPresenterImpl.DeleteCallBack deleteCallBack) {

        new clearTask(manager, deleteCallBack).execute();
    }

    public LiveData<Integer> getCount() {
        return count;
    }

    public LiveData<List<ProductModifier>> getLiveCardProductList() {
        return listLiveData;
    }

    private static class clearTask extends AsyncTask<Void, Void, Void> {


        private RoomManager manager;
        private ProductDetailsPresenterImpl.DeleteCallBack callBack;

        clearTask(RoomManager manager, ProductDetailsPresenterImpl.DeleteCallBack deleteCallBack) {
            this.manager = manager;
            callBack = deleteCallBack;

        }

        @Override
        protected Void doInBackground(Void... voids) {

            manager.clearAllTables();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null callback is allowed so callers can clear without waiting for the result.
            if (callBack != null)
                callBack.callBack();

        }
    }


    /**
     * The row id returned by ProductDao.insert reaches callBack.inserted on the main thread, and
     * it can then be passed to insertModifiers as productIdInRoom.
     */
    public void insertCardProduct(Product cardProduct, ProductDetailsPresenterImpl.CallBack callBack) {

        new insertProductAsyncTask(manager.getProductDao(), callBack).execute(cardProduct);


    }

    /**
     * A null or empty list returns before any task is created. Otherwise each item is changed in
     * place to carry the owner's row id and copied into an array. For example, three items with
     * productIdInRoom 7 become a three-element array whose items all carry 7.
     */
    public void insertModifiers(List<ModifierItem> modifierItemList, long productIdInRoom) {
        if (modifierItemList == null || modifierItemList.size() == 0)
            return;
        ModifierItem[] modifierItems = new ModifierItem[modifierItemList.size()];

        int index = 0;
        for (ModifierItem item : modifierItemList) {
            item.setProductIdInRoom(productIdInRoom);
            modifierItems[index] = item;
            index++;
        }

        new insertModifierItemTask(manager.getModifierItemDao()).execute(modifierItems);

    }

    /**
     * A null product skips the DAO update, but updateProductTask still calls the callback, so the
     * caller hears back either way.
     */
    public void updateProduct(Product cardProduct, ProductDetailsPresenterImpl.UpdateCallBack callBack) {

        new updateProductTask(manager, callBack).execute(cardProduct);

    }

    /**
     * Only ProductDao.deleteAll runs here; no modifier DAO is called and no callback reports
     * completion.
     */
    public void deleteAllProducts() {
        new DeleteAllProducts(manager).execute();

    }

    /**
     * Removes the product row and then its edited modifiers, with no callback to say when both are
     * gone.
     */
    public void removeProduct(Product cardProduct) {
        new removeProductTask(manager).execute(cardProduct);

    }

    public void getCardProductList(MyCartActivityPresenterImpl.MyCallBack callBack) {

        new getCardProductTask(manager.getCardProduct(), callBack).execute();

    }

    public void getProductWithModifier(BasePresenterImpl.ProductWithModifier listener) {
        new getProductWithModifierTask(manager.getCardProduct(), listener).execute();

    }

    /**
     * Only a positive id filters by product; zero or a negative value loads every modifier.
     */
    public void getProductModifiers(long productIdInRoom, MyCartActivityPresenterImpl.MyModifeirCallback callback) {
        new getProductModifersTask(manager.getModifierItem(), callback).execute(productIdInRoom);
    }

    public void getAllModifiers(MyCartActivityPresenterImpl.MyModifeirCallback callback) {
        // The -1 takes the task's non-positive branch, which reads every CardModifierItem row.
        new getProductModifersTask(manager.getModifierItem(), callback).execute(-1l);

    }


    private static class getProductWithModifierTask extends AsyncTask<Void, Void, List<ProductModifier>> {
        CardProductDao dao;
        BasePresenterImpl.ProductWithModifier listener;

        getProductWithModifierTask(CardProductDao dao, BasePresenterImpl.ProductWithModifier listener) {
            this.dao = dao;
            this.listener = listener;

        }


        @Override
        protected List<ProductModifier> doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(List<ProductModifier> productModifierList) {
            super.onPostExecute(productModifierList);
            listener.onFinish(productModifierList);
        }
    }

    /**
     * Only the first Long passed to execute is read, so at least one id must be given.
     */
    public static class getProductModifersTask extends AsyncTask<Long, Void, List<CardModifierItem>> {
        private CardModifierItemDao dao;
        private MyCartActivityPresenterImpl.MyModifeirCallback callBack;

        getProductModifersTask(CardModifierItemDao modifierItemDao, MyCartActivityPresenterImpl.MyModifeirCallback callback) {
            callBack = callback;
            dao = modifierItemDao;

        }

        @Override
        protected List<CardModifierItem> doInBackground(Long... longs) {
            long productIdInRoom = longs[0];

            // a non-positive id loads the modifiers of all products
            return productIdInRoom > 0 ? dao.getModifierByProductId(productIdInRoom) : dao.getAllModifierItems();
        }

        @Override
        protected void onPostExecute(List<CardModifierItem> modifierItemList) {
            super.onPostExecute(modifierItemList);
            callBack.onCallBack(modifierItemList);
        }
    }

    public static class getCardProductTask extends AsyncTask<Void, Void, List<CardProduct>> {

        private CardProductDao dao;
        private MyCartActivityPresenterImpl.MyCallBack callBack;

        getCardProductTask(CardProductDao cardProductDao, MyCartActivityPresenterImpl.MyCallBack myCallBack) {
            callBack = myCallBack;
            dao = cardProductDao;

        }

        @Override
        protected List<CardProduct> doInBackground(Void... voids) {


            // A Room list query returns an empty list, not null, when the table has no rows.
            return dao.getAll();
        }

        @Override
        protected void onPostExecute(List<CardProduct> cardProducts) {
            super.onPostExecute(cardProducts);
            callBack.onCallBack(cardProducts);
        }
    }

    private static class insertProductAsyncTask extends AsyncTask<Product, Void, Long> {

        private ProductDao dao;
        private ProductDetailsPresenterImpl.CallBack callBack;

        /**
         * Only the first product passed to execute is inserted, and callBack is called without a
         * null check, so it must not be null.
         */
        insertProductAsyncTask(ProductDao productDao, ProductDetailsPresenterImpl.CallBack callBack) {
            dao = productDao;
            this.callBack = callBack;

        }

        @Override
        protected Long doInBackground(Product... cardProducts) {
            return dao.insert(cardProducts[0]);
        }

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            callBack.inserted(aLong);
        }
    }

    /**
     * Follows the same pattern as insertProductAsyncTask but writes a CardProduct through
     * CardProductDao and reports its row id.
     */
    private static class insertAsyncTask extends AsyncTask<CardProduct, Void, Long> {

        private CardProductDao dao;
        private ProductDetailsPresenterImpl.CallBack callBack;

        insertAsyncTask(CardProductDao cardProductDao, ProductDetailsPresenterImpl.CallBack callBack) {
            dao = cardProductDao;
            this.callBack = callBack;

        }

        @Override
        protected Long doInBackground(CardProduct... cardProducts) {
            return dao.insert(cardProducts[0]);
        }

        @Override
        protected void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            callBack.inserted(aLong);
        }
    }


    private static class updateProductTask extends AsyncTask<Product, Void, Void> {
        private ProductDetailsPresenterImpl.UpdateCallBack callBack;
        private RoomManager manager;

        updateProductTask(RoomManager manager, ProductDetailsPresenterImpl.UpdateCallBack callBack) {
            this.manager = manager;
            this.callBack = callBack;

        }

        @Override
        protected Void doInBackground(Product... products) {

            Product product = products[0];
            if (product != null) {
                manager.getProductDao().update(product);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            callBack.updated();
        }
    }

    // inserts all CardModifierItems of an array
    private static class insertCardModifierItemTask extends AsyncTask<CardModifierItem[], Void, Void> {
        private CardModifierItemDao manager;

        insertCardModifierItemTask(CardModifierItemDao manager) {
            this.manager = manager;

        }

        @Override
        protected Void doInBackground(CardModifierItem[]... lists) {

            manager.insert(lists[0]);

            return null;
        }


    }

    private static class insertModifierItemTask extends AsyncTask<ModifierItem[], Void, Void> {
        private ModifierItemDao dao;

        insertModifierItemTask(ModifierItemDao dao) {
            this.dao = dao;

        }

        @Override
        protected Void doInBackground(ModifierItem[]... modifierItems) {

            // insertModifiers passes its whole array as the single varargs element, so index 0
            // holds every item and they go to the DAO in one call.
            dao.insert(modifierItems[0]);

            return null;
        }


    }

    private static class removeProductTask extends AsyncTask<Product, Void, Void> {

        private RoomManager manager;

        removeProductTask(RoomManager roomManager) {
            manager = roomManager;

        }

        @Override
        protected Void doInBackground(Product... products) {


            Product cardProduct;
            cardProduct = products[0];
            if (cardProduct != null) {

                // The product row is removed before its edited modifiers, both within this one
                // background call.
                manager.getProductDao().deleteProduct(cardProduct);
                manager.getModifierItemDao().delete(cardProduct.getEditedModifiers());
            }
            return null;
        }

    }

    private static class DeleteAllProducts extends AsyncTask<Void, Void, Void> {

        private RoomManager manager;

        DeleteAllProducts(RoomManager roomManager) {
            manager = roomManager;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            manager.getProductDao().deleteAll();

            return null;
        }

    }

}

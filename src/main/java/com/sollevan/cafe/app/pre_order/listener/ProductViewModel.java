/*
 * Holds a LiveData count read from the Room database through RoomRepository. The LiveData is
 * obtained once, when the view model is constructed, and the same object is returned for the
 * model's whole lifetime.
 */
package com.sollevan.cafe.app.pre_order.listener;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.sollevan.cafe.model.room.RoomManager;
import com.sollevan.cafe.model.room.RoomRepository;

public class ProductViewModel extends AndroidViewModel {

    LiveData<Integer> integerLiveData;

    public ProductViewModel(@NonNull Application application) {
        super(application);

        // Uses the Application passed in, not an Activity, so the view model holds no screen-bound
        // context.
        RoomManager database = RoomManager.getDatabase(application);
        RoomRepository repository = new RoomRepository(database);
        integerLiveData = repository.getCount();

    }

    public LiveData<Integer> getIntegerLiveData() {
        return integerLiveData;
    }
}

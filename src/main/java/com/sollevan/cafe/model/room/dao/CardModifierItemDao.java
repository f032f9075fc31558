/*
 * Declares Room reads and writes on the CardModifierItem table, whose rows are grouped by their
 * productIdInRoom value.
 */
package com.sollevan.cafe.model.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.sollevan.cafe.model.room.entity.CardModifierItem;

import java.util.List;

@Dao
public interface CardModifierItemDao {
    @Insert
    void insert(CardModifierItem cardModifierItem);

    @Insert
    void insert(CardModifierItem... cardModifierItem);

    /**
     * Removes every modifier row of one product; an id that no row has deletes nothing.
     */
    @Query("delete from cardmodifieritem where productIdInRoom =:productIdInRoom")
    void delete(long productIdInRoom);

    @Query("delete from cardmodifieritem")
    void delete();

    @Query("SELECT * FROM  CardModifierItem WHERE productIdInRoom = :id")
    List<CardModifierItem> getModifierByProductId(long id);

    @Query("SELECT * FROM CardModifierItem")
    List<CardModifierItem> getAllModifierItems();

}

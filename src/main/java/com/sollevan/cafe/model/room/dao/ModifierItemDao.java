/*
 * Declares Room reads, inserts and deletes on my_modifier_item, whose rows point to their product
 * through productIdInRoom; ProductDao_Impl reads the same rows to fill each product's modifier
 * list.
 */
package com.sollevan.cafe.model.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.sollevan.cafe.model.ModifierItem;

import java.util.List;

@Dao
public interface ModifierItemDao {
    @Insert
    void insert(ModifierItem item);

    @Insert
    void insert(ModifierItem... modifierItem);

    /**
     * Rows are matched on itemIdInRoom, so only items read back from the database are deleted.
     */
    @Delete
    void delete(ModifierItem... modifierItem);

    @Delete
    void delete(List<ModifierItem> modifierItem);

    /**
     * Removes every modifier item of one product, keyed by that product's roomId; a key with no
     * rows deletes nothing.
     */
    @Query("delete from my_modifier_item where productIdInRoom =:productId")
    void delete(long productId);

    @Query("delete from my_modifier_item")
    void delete();

    @Query("SELECT * FROM  my_modifier_item WHERE productIdInRoom = :productId")
    List<ModifierItem> getModifierByProductId(long productId);

    @Query("SELECT * FROM my_modifier_item")
    List<ModifierItem> getAllModifierItems();
}

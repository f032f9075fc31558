/*
 * Callbacks for modifier selection: a checkbox toggled on a ModifierItem, and a radio size switch.
 */
package com.sollevan.cafe.app.pre_order.listener;

import com.sollevan.cafe.model.ModifierItem;

public interface CheckboxListener {

    void clicked(ModifierItem modifierItem, boolean checked);
    void onRadioButtonChanged(ModifierItem defaultSize, ModifierItem newSize);

}

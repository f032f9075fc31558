/*
 * Callback for a ModifierItem's radio button being checked or unchecked.
 */
package com.sollevan.cafe.app.pre_order.listener;

import com.sollevan.cafe.model.ModifierItem;

public interface RadioButtonListener {
    void onItemRadioClick(ModifierItem modifierItem, boolean checked);
}

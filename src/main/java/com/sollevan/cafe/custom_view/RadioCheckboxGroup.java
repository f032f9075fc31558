/*
 * Builds one modifier group: a title, a required marker shown for single-choice groups, and one
 * CheckboxItemView per modifier item. During construction it checks the items already chosen and
 * reports each one to the CheckboxListener. After that, item clicks come back through
 * onItemRadioClick, which enforces a single choice in single groups or passes the click on in
 * multi-choice ones. checkboxItemViewList holds the views in the same order as
 * modifier.getModifierItems(), which the single-choice logic relies on.
 */
package com.sollevan.cafe.custom_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.pre_order.listener.CheckboxListener;
import com.sollevan.cafe.app.pre_order.listener.RadioButtonListener;
import com.sollevan.cafe.model.Modifier;
import com.sollevan.cafe.model.ModifierItem;

import java.util.ArrayList;
import java.util.List;

public class RadioCheckboxGroup extends FrameLayout implements RadioButtonListener {

    private Context context;
    private Modifier modifier;
    private CheckboxListener listener;
    private LinearLayout layout;
    private TextView title;
    private TextView required;
    private List<CheckboxItemView> checkboxItemViewList;
    private boolean isSingle;
    /**
     * When true, preselection follows isPreviouslySelected instead of getSelected.
     */
    private boolean isOrderAgainProduct = false;

    public RadioCheckboxGroup(Context context, Modifier modifier, CheckboxListener listener) {
        super(context);
        this.context = context;
        this.modifier = modifier;
        this.listener = listener;
        isSingle = modifier.getSingle();
        init();
    }

    public RadioCheckboxGroup(Context context, Modifier modifier, CheckboxListener listener, boolean isOrderAgainProduct) {
        super(context);
        this.context = context;
        this.modifier = modifier;
        this.listener = listener;
        this.isOrderAgainProduct = isOrderAgainProduct;
        isSingle = modifier.getSingle();
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.radio_check_group, this, true);
        layout = findViewById(R.id.main_layout);
        title = findViewById(R.id.title);
        required = findViewById(R.id.requited);
        required.setVisibility(isSingle ? View.VISIBLE : View.GONE);
        title.setText(modifier.getTitle());
        List<ModifierItem> modifierItems = modifier.getModifierItems();
        if (modifierItems != null && modifierItems.size() > 0) {
            checkboxItemViewList = new ArrayList<>();
            for (ModifierItem modifierItem : modifierItems) {
                // Stamping the group title on each item lets cart rows print lines like "Size:
                // Large".
                modifierItem.setGroupTitle(modifier.getTitle());
                CheckboxItemView checkboxItemView = new CheckboxItemView(context, modifierItem, modifier.getSingle(), this);
                if (isOrderAgainProduct) {
                    if (modifierItem.isPreviouslySelected()) {
                        checkboxItemView.setCheckBox(true);
                        // Preselected items are reported with a null old item, as if nothing had
                        // been chosen before.
                        listener.onRadioButtonChanged(null, modifierItem);
                    }
                } else {
                    if (modifierItem.getSelected()) {
                        checkboxItemView.setCheckBox(true);
                        listener.onRadioButtonChanged(null, modifierItem);
                    }
                }
                checkboxItemViewList.add(checkboxItemView);
                layout.addView(checkboxItemView);
            }
        }
    }

    @Override
    public void onItemRadioClick(ModifierItem modifierItem, boolean isChecked) {
        if (isSingle) {
            // The clicked item's position in the model list is taken as its view's position in
            // checkboxItemViewList, because both lists were filled in the same order.
            int index = modifier.getModifierItems().indexOf(modifierItem);
            ModifierItem oldItem = null;
            for (int i = 0; i < checkboxItemViewList.size(); i++) {
                CheckboxItemView checkboxItemView = checkboxItemViewList.get(i);
                if (i != index) {
                    if (checkboxItemView.isChecked()) {
                        checkboxItemView.setCheckBox(false);
                        // If several other views were checked, only the last one unchecked is
                        // reported as the old item.
                        oldItem = checkboxItemView.getModifierItem();
                    }
                }
            }
            listener.onRadioButtonChanged(oldItem, modifierItem);
        } else {
            // Multi-choice groups forward the new checked state without touching other items.
            listener.clicked(modifierItem, isChecked);
        }
    }
}

/*
 * Row view for one modifier item: a tap anywhere on the main layout changes the checkbox and
 * reports the item with its new state to a RadioButtonListener. The item-taking constructor stores
 * the item, mode and listener before init inflates the row, so init can fill in the title and
 * price. In single mode a row behaves like a radio option that a tap can only turn on; in multi
 * mode a tap toggles it. Owners read the state with isChecked and set it with setCheckBox.
 */
package com.sollevan.cafe.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.sollevan.cafe.R;
import com.sollevan.cafe.app.pre_order.listener.RadioButtonListener;
import com.sollevan.cafe.model.ModifierItem;

import java.util.Locale;

public class CheckboxItemView extends FrameLayout {

    private Context context;
    private RadioButtonListener listener;

    private View mainView;
    private AppCompatCheckBox checkBox;
    private TextView title;
    private TextView price;

    private ModifierItem modifierItem;
    private boolean isSingle;

    public CheckboxItemView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CheckboxItemView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CheckboxItemView(Context context, ModifierItem modifierItem, boolean isSingle, RadioButtonListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.modifierItem = modifierItem;
        this.isSingle = isSingle;
        init();
    }

    private void init(){
        LayoutInflater.from(context).inflate(R.layout.item_check_box, this, true);

        mainView = findViewById(R.id.main_layout);
        checkBox = findViewById(R.id.checkbox);
        title = findViewById(R.id.title);
        price = findViewById(R.id.price);

        mainView.setOnClickListener(v -> {
            // Single mode: a tap on a row that is already checked does nothing, so it can be
            // cleared only through setCheckBox.
            if (isSingle){
                if (!checkBox.isChecked()){
                    checkBox.setChecked(true);
                    listener.onItemRadioClick(modifierItem, checkBox.isChecked());
                }
            }
            else{
                checkBox.setChecked(!checkBox.isChecked());
                listener.onItemRadioClick(modifierItem, checkBox.isChecked());
            }
        });

        if (modifierItem != null) {
            title.setText(modifierItem.getTitle());
            // The English locale fixes the decimal point, so price 1.5 shows as $ 1.50.
            price.setText(String.format(Locale.ENGLISH, "$ %.2f", modifierItem.getPrice()));
        }
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /**
     * Changes the state without calling the listener; only the row tap does that.
     */
    public void setCheckBox(boolean isChecked){
        checkBox.setChecked(isChecked);
    }

    public ModifierItem getModifierItem() {
        return modifierItem;
    }
}

/*
 * Shows one product, lets the user choose a size, options and a quantity, and hands the configured
 * product to the presenter for the cart. The factories pack product, cafe and order details into
 * the arguments; initUI unpacks them, shows the first image and the description, and builds one
 * option group per modifier, adding a single-choice "Size" group when there are several sizes.
 * Choices flow through checkboxListener into editedModifiers, and every change to them or to count
 * goes through changePrice, which recomputes the unit and total price and writes the unit price
 * and choices back into the product. The add button passes product, cafe, time details and cafe
 * timetable to the presenter and closes the screen.
 */
package com.sollevan.cafe.app.pre_order.view;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.pre_order.listener.CheckboxListener;
import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsPresenterImpl;
import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsView;
import com.sollevan.cafe.core.BaseFragment;
import com.sollevan.cafe.custom_view.RadioCheckboxGroup;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.Image;
import com.sollevan.cafe.model.Modifier;
import com.sollevan.cafe.model.ModifierItem;
import com.sollevan.cafe.model.OrderDetails;
import com.sollevan.cafe.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ProductDetailsFragment extends BaseFragment implements ProductDetailsView {

  /**
   * Bound with an id from another package's R class rather than this app's.
   */
  @BindView(com.facebook.R.id.image)
  ImageView imageView;
  @BindView(R.id.description)
  TextView description;
  @BindView(R.id.bodyLayout)
  LinearLayout bodyLayout;
  @BindView(R.id.instruction)
  EditText instruction;
  @BindView(R.id.bottom_layout)
  FrameLayout bottomLayout;
  @BindView(R.id.totalCost)
  TextView totalCost;
  @BindView(R.id.addToCard)
  TextView addToCard;
  @BindView(R.id.lay)
  View lay;
  @BindView(R.id.tvNumber)
  TextView tvNumber;
  @BindDimen(R.dimen.product_radius)
  int mRadius;
  private Product product;
  private Cafe cafe;
  private OrderDetails details;
  /**
   * Quantity ordered; the increase and decrease handlers keep it between 1 and 99.
   */
  private int count = 1;
  private Animation animation;
  @Inject
  ProductDetailsPresenterImpl presenter;
  /**
   * Options the user has picked plus, for a single-size product, its only size; changePrice sums
   * the positive prices in it.
   */
  private ArrayList<ModifierItem> editedModifiers;
  private CheckboxListener checkboxListener;
  /**
   * Stays false when the three-argument factory was used, because getBoolean returns false for a
   * missing key.
   */
  private boolean isOrderAgain = false;

  public static Fragment instance(Product product,
                                  Cafe cafe, OrderDetails details) {
    Fragment fragment = new ProductDetailsFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("product", product);
    bundle.putSerializable("cafe", cafe);
    // Details go in as a Parcelable while product and cafe are Serializable, so initUI reads each
    // back with the matching getter.
    bundle.putParcelable("details", details);
    fragment.setArguments(bundle);
    return fragment;
  }

  public static Fragment instance(Product product,
                                  Cafe cafe, OrderDetails details, Boolean isOrderAgain) {
    Fragment fragment = new ProductDetailsFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("product", product);
    bundle.putSerializable("cafe", cafe);
    bundle.putParcelable("details", details);
    // The Boolean is auto-unboxed here, so passing null throws NullPointerException.
    bundle.putBoolean("isOrderAgain", isOrderAgain);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initUI() {
    // The listener must exist before createCheckBox hands it to each option group below.
    initListener();
    // Started empty on each initUI so choices from an earlier view are not carried over.
    editedModifiers = new ArrayList<>();

    String imageUrl = null;

    if (getArguments() != null) {
      product = (Product) getArguments().getSerializable("product");
      if (product != null)
        product.setEditedModifiers(new ArrayList<>());
      cafe = (Cafe) getArguments().getSerializable("cafe");
      details = getArguments().getParcelable("details");
      isOrderAgain = getArguments().getBoolean("isOrderAgain");
    }
    if (product != null) {
      // The flags overload of Html.fromHtml is available from API 24; older devices use the
      // one-argument form.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        description.setText(Html.fromHtml(product.getDescription(), Html.FROM_HTML_MODE_COMPACT));
      } else {
        description.setText(Html.fromHtml(product.getDescription()));
      }

      if (product.getImages() != null && product.getImages().size() > 0) {
        // Only the first image is shown; with no images imageUrl stays null and that null is what
        // Glide is asked to load.
        imageUrl = getImageUrl(product.getImages().get(0));
      }
      Glide.with(requireContext())
          .load(imageUrl)
          .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(mRadius)))
          .into(imageView);
    }


    // The first price shown is the base price alone because no options are chosen yet.
    changePrice(count);

    List<Modifier> modifiers = new ArrayList<>();
    List<ModifierItem> sizeOptions = product.getSizeList();

    // Each size's price is stored relative to the base price, with a null base counted as 0: a
    // 4.50 size on a 3.00 product gets 1.50, and changePrice adding it back gives 4.50.
    if (sizeOptions != null && sizeOptions.size() > 1) {
      Modifier sizeModifier = new Modifier();
      sizeModifier.setSingle(true);
      sizeModifier.setTitle("Size");

      List<ModifierItem> items = new ArrayList<>();
      for (ModifierItem option : sizeOptions) {

        ModifierItem item = new ModifierItem();
        item.setSize(true);
        item.setPrice(option.getPrice() -
            (product.getPrice() != null ? product.getPrice() : 0));
        item.setTitle(option.getTitle());
        item.setId(option.getId());
        item.setSelected(option.getSelected());
        item.setAvailable(option.getAvailable());
        item.setGroupTitle("Size");
        items.add(item);
      }
      sizeModifier.setModifierItems(items);
      modifiers.add(sizeModifier);
    } else if (sizeOptions != null && sizeOptions.size() == 1) {
      ModifierItem option = sizeOptions.get(0);
      ModifierItem item = new ModifierItem();
      item.setSize(true);
      item.setPrice(option.getPrice() -
          (product.getPrice() != null ? product.getPrice() : 0));
      item.setTitle(option.getTitle());
      item.setId(option.getId());
      item.setSelected(option.getSelected());
      item.setAvailable(option.getAvailable());
      item.setGroupTitle("Size");
      editedModifiers.add(item);
      changePrice(count);
    }

    // Any size group was added first, so it appears above the product's own modifiers in
    // bodyLayout.
    modifiers.addAll(product.getModifiers());

    for (Modifier modifier : modifiers) {
      // Null entries are skipped; each remaining modifier becomes one group view appended in list
      // order.
      if (modifier != null)
        createCheckBox(modifier);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.product_details_layout;
  }

  /**
   * Gives an empty string when the image or its medium url is missing; a url without "http" is
   * treated as a path and prefixed with the shop host.
   */
  private String getImageUrl(Image image) {
    if (image == null)
      return "";

    String url = image.getMedium();
    if (url == null)
      return "";

    return url.contains("http") ? url : "https://shop.example" + url;
  }

  private void initListener() {
    checkboxListener = new CheckboxListener() {
      @Override
      public void clicked(ModifierItem modifier, boolean isChecked) {
        // Checkbox case: add on check, remove on uncheck; List.remove uses ModifierItem equality
        // and removes only the first match.
        if (isChecked) {
          editedModifiers.add(modifier);
        } else {
          editedModifiers.remove(modifier);
        }
        changePrice(count);
      }

      @Override
      public void onRadioButtonChanged(ModifierItem prev, ModifierItem curr) {
        // Radio case: swaps the previous choice for the new one, so only one item per
        // single-choice group is priced.
        editedModifiers.remove(prev);
        editedModifiers.add(curr);
        changePrice(count);
      }
    };
  }

  private void createCheckBox(Modifier modifier) {
    RadioCheckboxGroup radioCheckboxGroup = new RadioCheckboxGroup(getContext(), modifier, checkboxListener);
    bodyLayout.addView(radioCheckboxGroup);
  }

  @OnClick({R.id.addToCard, R.id.increase, R.id.decrease})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.addToCard:
        // Recomputed so the product carries the current unit price and choices before it is handed
        // to the presenter.
        changePrice(count);
        product.setCount(count);
        String sp = instruction.getText().toString();
        // Blank or whitespace-only instructions are not stored; any other text is stored trimmed.
        if (!sp.trim().isEmpty()) {
          product.setSpecialInstruction(sp.trim());
        }
        presenter.setCurrentCafeTimeGraphics(cafe.getTimeGraphics());
        presenter.addProduct(product);
        presenter.saveOrderTimeDetails(details);
        presenter.setCurrentCafe(cafe);

        // getActivity returns null once the fragment is detached; the product is still added, but
        // the screen is not closed.
        if (getActivity() != null)
          getActivity().onBackPressed();
        break;
      case R.id.increase:
        // At 99 a tap only shows a message; count and price stay unchanged.
        if (count >= 99) {
          Toast.makeText(getContext(), "Max is 99", Toast.LENGTH_SHORT).show();
        } else {
          count++;
          changePrice(count);
          tvNumber.setAnimation(setUpAnimation());
        }
        break;
      case R.id.decrease:
        // At 1 a tap only shows a message, so the quantity never drops below 1.
        if (count > 1) {
          count--;
          changePrice(count);
          tvNumber.setAnimation(setUpAnimation());
        } else
          Toast.makeText(getContext(), "Min is 1", Toast.LENGTH_SHORT).show();
        break;

    }
  }

  /**
   * Unit price is the base price (null counted as 0) plus every chosen option priced above 0;
   * options at 0 or below add nothing. With base 3.00, size +1.50, extra +0.50 and count 2, the
   * unit price is 5.00 and the label reads "$ 10.00".
   */
  private void changePrice(int count) {
    tvNumber.setText(String.valueOf(count));
    double price = 0.0;
    if (product.getPrice() != null)
      price = product.getPrice();
    if (editedModifiers != null && editedModifiers.size() > 0) {
      for (ModifierItem item : editedModifiers) {
        if (item.getPrice() > 0)
          price += item.getPrice();
      }
    }

    // The stored unit price excludes the quantity; count is kept separately on the product when it
    // is added.
    product.setNewPrice(price);

    if (count > 0)
      price = price * count;

    // Locale.ENGLISH keeps a dot decimal and comma grouping on any device, so 1234.5 shows as "$
    // 1,234.50".
    String finalPrice = String.format(Locale.ENGLISH, "$ %,.2f", price);
    totalCost.setText(finalPrice);
    totalCost.setAnimation(setUpAnimation());
    product.setEditedModifiers(editedModifiers);
  }

  /**
   * Loaded once and reused for both the price and the quantity views, with its duration overridden
   * to 70 ms.
   */
  private Animation setUpAnimation() {
    if (animation == null) {
      animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in_anim);
      animation.setDuration(70);
    }
    return animation;
  }
}

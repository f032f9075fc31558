/*
 * Pages through a list of photo files in a ViewPager, one image page per FileResult.
 * instantiateItem inflates a slide, starts a Glide load with a 200 ms cross-fade and adds the view
 * to the pager. It returns the view itself as the page key. destroyItem removes that view, and
 * isViewFromObject matches by identity.
 */
package com.sollevan.cafe.app.cafe_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.sollevan.cafe.R;
import com.sollevan.cafe.model.FileResult;

import java.util.List;

public class WizardPagerAdapter extends PagerAdapter {
    private Context context;
    private List<FileResult> photos;

    public WizardPagerAdapter(Context context, List<FileResult> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The slide is inflated without a parent, and the addView call below attaches it to the
        // pager.
        View myImageLayout = inflater.inflate(R.layout.item_slider, null);

        AppCompatImageView photo = myImageLayout.findViewById(R.id.cafe_photo);
        Glide
                .with(context).load(photos.get(position).getFile())
                .transition(new DrawableTransitionOptions().crossFade(200))
                .into(photo);

        ((ViewPager) container).addView(myImageLayout, 0);
        return myImageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(((View) object));
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works as the match because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}

/*
 * Shows a single NewsItem that arrives in the launching Intent. start() puts the item under the
 * "newsItem" extra, and initUI reads it back, loads its image with Glide and fills the title, time
 * and body text views. The views come from the ButterKnife-bound fields, the presenter is
 * injected, and initToolbar turns the bound toolbar into an action bar with an Up button.
 */
package com.sollevan.cafe.app.hot_news_detail.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sollevan.cafe.R;
import com.sollevan.cafe.app.hot_news_detail.presenter.HotNewsActivityPresenterImpl;
import com.sollevan.cafe.app.hot_news_detail.presenter.HotNewsActivityView;
import com.sollevan.cafe.app.main.adapter.HotAdapter;
import com.sollevan.cafe.core.BaseActivity;
import com.sollevan.cafe.model.NewsItem;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HotNewsDetailActivity extends BaseActivity implements HotNewsActivityView {

    public static final String TAG = "HotNewsDetailActivity";

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.image) ImageView ivNews;

    @BindView(R.id.header) TextView header;

    @BindView(R.id.time) TextView time;

    @BindView(R.id.body) TextView body;

    @Inject HotNewsActivityPresenterImpl presenter;

    private NewsItem newsItem;

    /**
     * The "newsItem" key must match the one that initUI reads, because initUI casts that extra
     * back from a Serializable.
     */
    public static void start(Context context, NewsItem newsItem) {
        Intent intent = new Intent(context, HotNewsDetailActivity.class);
        intent.putExtra("newsItem", newsItem);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initUI() {
        // Requires the extra set by start(), since the calls below dereference newsItem without
        // checking it for null.
        newsItem = (NewsItem) getIntent().getSerializableExtra("newsItem");

        Glide.with(this)
                .load(newsItem.getImage())
                .into(ivNews);

        header.setText("" + newsItem.getTitle());
        // createdAt holds seconds and is converted to milliseconds before parseTime, so 90 becomes
        // 90000.
        time.setText("" + HotAdapter.parseTime(TimeUnit.SECONDS.toMillis(newsItem.getCreatedAt())));
        // Html.fromHtml parses the markup into styled text, but joining it to a String calls
        // toString(), so the view receives plain text with the tags removed and the styling
        // dropped.
        body.setText("" + Html.fromHtml(newsItem.getContent()));
    }

    @Override
    protected String withTitle() {
        return null;
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar here only because setSupportActionBar ran on
        // the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the Back button, so it leaves this screen the same way
        // onBackPressed does.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}

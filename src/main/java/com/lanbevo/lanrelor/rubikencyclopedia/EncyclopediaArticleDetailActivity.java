/*
 * Shows one encyclopedia article: onCreate sets the layout, looks up the views, then sends a
 * request for the article whose id is in articleId. The response's "article" object is parsed into
 * an EncyclopdiaArticleDetailModel, and onLoadFinish, the BaseLoadingActivity override that
 * receives it, writes title, source, date and HTML content into the views. The image view stays
 * hidden until that point and is then loaded with Glide.
 */
package com.lanbevo.lanrelor.rubikencyclopedia;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.f2prateek.dart.Optional;
import com.dalsarix.recyclerview.util.ScrollRecycleLayoutManager;
import com.lanbevo.lanrelor.httpclient.base.BaseLoadingActivity;
import com.lanbevo.lanrelor.httpclient.builder.RequestBuilder;
import com.lanbevo.lanrelor.httpclient.utils.DateUtils;
import com.lanbevo.lanrelor.rubikencyclopedia.model.EncyclopdiaArticleDetailModel;
import com.lanbevo.lanrelor.rubikui.utils.ScreenUtils;
import com.lanbevo.lanrelor.rubikui.utils.ViewUtils;
import com.lanbevo.lanrelor.rubikui.widget.HeaderView;

import icepick.State;

public class EncyclopediaArticleDetailActivity extends BaseLoadingActivity<EncyclopdiaArticleDetailModel> {

    @State
    @Optional
    long articleId;

    private TextView titleView;
    private TextView sourceView;
    private TextView dateView;
    private ImageView imageView;
    private TextView contentView;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.layout_article_detail);
        // Views must be looked up before the request starts, because onLoadFinish writes into them.
        this.initViews();
        this.requestArticle();
    }

    private void initViews() {
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.sourceView = (TextView) findViewById(R.id.tv_source);
        this.dateView = (TextView) findViewById(R.id.tv_date);
        this.imageView = (ImageView) findViewById(R.id.iv_article_image);
        this.contentView = (TextView) findViewById(R.id.tv_context);
        this.recyclerView = (RecyclerView) findViewById(R.id.rclv_article);

        // The list is hidden from the start and is not shown again anywhere in this class.
        this.recyclerView.setLayoutManager(new ScrollRecycleLayoutManager(this));
        ViewUtils.setGone(recyclerView, true);
        HeaderView header = new HeaderView(this);
        header.setTitle(R.string.tip_medical_title);

        // Hidden until onLoadFinish has a photo URL, so no empty image area shows while the
        // request runs.
        ViewUtils.setGone(imageView, true);
    }

    private void requestArticle() {
        // The api code selects the service, and "article" names the JSON key whose object becomes
        // the model.
        new RequestBuilder(this)
                .api("Z002006")
                .param("id", articleId)
                .parse("article", EncyclopdiaArticleDetailModel.class)
                .request();
    }

    @Override
    public void onLoadFinish(EncyclopdiaArticleDetailModel article) {
        this.titleView.setText(article.title);
        // A missing or empty source falls back to a default label. For example, source "" gives
        // the tip_article_from text followed by tip_from_text_default.
        this.sourceView.setText(this.getString(R.string.tip_article_from) + ("".equals(article.source) || article.source == null
                ? this.getString(R.string.tip_from_text_default)
                : article.source));
        // begin_time arrives as a string, and DateUtils turns it into display form.
        this.dateView.setText(DateUtils.formatDate(article.begin_time));
        // The content is HTML and is rendered as styled text. A null body shows as an empty string
        // rather than throwing.
        this.contentView.setText(article.content != null ? Html.fromHtml(article.content) : "");

        ViewUtils.setGone(this.imageView, false);
        // The image is sized before the load, so the placeholder and the loaded photo share the
        // same bounds.
        ScreenUtils.adjustImageSize(this, this.imageView);
        Glide.with(this)
                .load(article.big_photo)
                .placeholder(R.drawable.res_bg_ui_article_default)
                .into(this.imageView);
    }

}

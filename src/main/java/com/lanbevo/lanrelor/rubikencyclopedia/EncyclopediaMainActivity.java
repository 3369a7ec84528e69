/*
 * Loads the encyclopedia's articles through RequestBuilder when created and lists their titles.
 * The request runs while the screen shows its loading view; the answer's "articles" array arrives
 * as a list of article models in onLoadFinish, which fills the list and makes each row open the
 * article detail screen with that article's id.
 */
package com.lanbevo.lanrelor.rubikencyclopedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanbevo.lanrelor.httpclient.base.BaseLoadingActivity;
import com.lanbevo.lanrelor.httpclient.builder.RequestBuilder;
import com.lanbevo.lanrelor.rubikencyclopedia.model.EncyclopdiaArticleDetailModel;
import com.lanbevo.lanrelor.rubikui.widget.HeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The encyclopedia's article titles; a tap opens the article.
 */
public class EncyclopediaMainActivity extends BaseLoadingActivity<List<EncyclopdiaArticleDetailModel>> {
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the header and list lookups, since they find their views in this layout.
        setContentLayout(R.layout.layout_encyclopedia_main);
        new HeaderView(this).setTitle(R.string.tip_medical_title);
        listView = (ListView) findViewById(R.id.lv_articles);
        new RequestBuilder(this)
                .api("Z002005")
                .parse("articles", EncyclopdiaArticleDetailModel.class)
                .request();
    }

    @Override
    public void onLoadFinish(final List<EncyclopdiaArticleDetailModel> articles) {
        List<String> titles = new ArrayList<>();
        for (EncyclopdiaArticleDetailModel article : articles) {
            titles.add(article.title);
        }
        // Rows follow the order of articles, so one position indexes both titles and articles.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // articles is final so the listener can read it on each tap.
                startActivity(new Intent(EncyclopediaMainActivity.this, EncyclopediaArticleDetailActivity.class)
                        .putExtra("articleId", articles.get(position).id));
            }
        });
    }
}

/*
 * Holds one article's detail. The constructor passes its JSON to JsonInject, which fills the
 * @JsonBuilder fields under the same key names the JsonBuilder class reads.
 */
package com.lanbevo.lanrelor.rubikencyclopedia.model;

import com.yaming.json.JsonBuilder;
import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class EncyclopdiaArticleDetailModel {
	public EncyclopdiaArticleDetailModel(JSONObject jsonObj){
		JsonInject.inject(this, jsonObj);
	}
	@JsonBuilder
	public long id;
	@JsonBuilder
	public String title;
	@JsonBuilder
	public String editor;
	@JsonBuilder
	public String begin_time;
	@JsonBuilder
	public String source;
	@JsonBuilder
	public String content;
	@JsonBuilder
	public String big_photo;
	@JsonBuilder
	public String small_photo;
}

/*
 * Fills an EncyclopdiaArticleDetailModel from a JSONObject, one key per field. A key is copied
 * only when finder returns non-null for it, so absent keys leave the field at its default (0 for
 * id, null for the strings).
 */
package com.lanbevo.lanrelor.rubikencyclopedia.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class EncyclopdiaArticleDetailModel$$JsonBuilder {
  public static void inject(JsonInject.Finder finder, EncyclopdiaArticleDetailModel target, JSONObject source) {

    Object object;
    object = finder.find(source, "id");
    if (object != null) {
      // id is the only numeric field; Utils.asLong converts it, and all other keys go through
      // asString.
      target.id = Utils.asLong(object);
    }
    object = finder.find(source, "title");
    if (object != null) {
      target.title = Utils.asString(object);
    }
    object = finder.find(source, "editor");
    if (object != null) {
      target.editor = Utils.asString(object);
    }
    object = finder.find(source, "begin_time");
    if (object != null) {
      target.begin_time = Utils.asString(object);
    }
    object = finder.find(source, "source");
    if (object != null) {
      target.source = Utils.asString(object);
    }
    object = finder.find(source, "content");
    if (object != null) {
      target.content = Utils.asString(object);
    }
    object = finder.find(source, "big_photo");
    if (object != null) {
      target.big_photo = Utils.asString(object);
    }
    object = finder.find(source, "small_photo");
    if (object != null) {
      target.small_photo = Utils.asString(object);
    }
  }
}

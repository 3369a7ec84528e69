/*
 * Checks how the detail model reads fields from a JSON object.
 */
package com.lanbevo.lanrelor.rubikencyclopedia.model;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class EncyclopdiaArticleDetailModelTest {
    @Test
    public void fillsPresentKeysAndLeavesAbsentOrNullOnesUnset() throws Exception {
        // id arrives as the string "12" yet reads as the number 12; source is JSON null and
        // content and big_photo are absent, and all three stay null.
        EncyclopdiaArticleDetailModel model = new EncyclopdiaArticleDetailModel(
                new JSONObject("{\"id\":\"12\",\"title\":\"t\",\"source\":null,\"begin_time\":\"2017-01-02 03:04:05\"}"));
        assertEquals(12, model.id);
        assertEquals("t", model.title);
        assertEquals("2017-01-02 03:04:05", model.begin_time);
        assertNull(model.source);
        assertNull(model.content);
        assertNull(model.big_photo);
    }
}

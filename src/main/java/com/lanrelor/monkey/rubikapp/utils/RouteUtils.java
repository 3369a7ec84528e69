/*
 * Routes a function entry to a screen. routeByType dispatches on a two-character type, and
 * routeByCode maps three-character codes to module activities. Codes starting with "011" instead
 * open a web link with the user's parameters appended. openWapLink opens WapLinkMainActivity for a
 * non-blank URL, or an error page otherwise. Every route starts its activity on the Context it is
 * given.
 */
package com.lanrelor.monkey.rubikapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanbevo.lanrelor.httpclient.utils.Toaster;
import com.lanbevo.lanrelor.rubikdoctor.FacultyListActivity;
import com.lanbevo.lanrelor.rubikencyclopedia.EncyclopediaMainActivity;
import com.lanbevo.lanrelor.rubiknavigation.HospitalListActivity;
import com.lanbevo.lanrelor.rubiksymptom.SymptomMainActivity;
import com.lanbevo.lanrelor.rubikwaplink.WapLinkErrorActivity;
import com.lanbevo.lanrelor.rubikwaplink.WapLinkMainActivity;
import com.lanrelor.monkey.healthnews.web.HealthNewsWebActivity;
import com.lanrelor.monkey.rubikapp.user.activity.UserLoginActivty;

/**
 * 页面路由工具
 */
public class RouteUtils {
    /**
     * function type --> 01-不处理 02-按功能编码打开 rubik 页面 03-按地址打开 waplink
     */
    public static void routeByType(Context context, String type,
                                   String functionCode) {
        // Type "01", unknown types and null all do nothing, since equals is called on the literal.
        if ("01".equals(type)) {

        } else if ("02".equals(type)) {
            // For "02" the functionCode is a function code, and for "03" it is used as a URL.
            routeByCode(context, functionCode);
        } else if ("03".equals(type)) {
            openWapLink(context, functionCode);
        }
    }


    /**
     * 001-问症状，006-找医院，007-科室，008-健康资讯，009-百科，
     * 011 开头-登录后带用户参数打开第 9 位起的地址
     */
    public static void routeByCode(Context context, String code) {
        if ("001".equals(code)) {
            context.startActivity(buildIntent(context, SymptomMainActivity.class));
        } else if ("006".equals(code)) {
            context.startActivity(buildIntent(context, HospitalListActivity.class));
        } else if ("007".equals(code)) {
            context.startActivity(buildIntent(context, FacultyListActivity.class));
        } else if ("008".equals(code)) {
            context.startActivity(buildIntent(context, HealthNewsWebActivity.class));
        } else if ("009".equals(code)) {
            context.startActivity(buildIntent(context, EncyclopediaMainActivity.class));
        } else if (code != null && code.trim().length() > 8) {
            if (code.substring(0, 3).equals("011")) {
                // If user params are null or blank, the user gets a toast and the login screen
                // instead.
                if (UserUtils.getUserParams(context) != null && UserUtils.getUserParams(context).trim().length() > 0) {
                    String url = code.substring(8);
                    // Uses "&" when a query string already exists, and "?" otherwise.
                    if (url.contains("?")) {
                        url = url + "&" + UserUtils.getUserParams(context);
                    } else {
                        url = url + "?" + UserUtils.getUserParams(context);
                    }

                    context.startActivity(buildIntent(context, WapLinkMainActivity.class)
                            .putExtra("url", url));
                } else {
                    Toaster.show(context, "请先登录");
                    context.startActivity(new Intent(context, UserLoginActivty.class));
                }
            }

        }
    }


    public static Intent buildIntent(Context context, Class<? extends Activity> activityClass) {
        // A null class falls back to the web link screen, with no URL extra.
        if (activityClass == null) {
            return new Intent(context, WapLinkMainActivity.class);
        }

        return new Intent(context, activityClass);
    }

    public static void openWapLink(Context context, String url) {
        // A null or blank URL opens the error page titled "模块开发中" instead of the web link screen.
        if (url != null && url.trim().length() != 0) {
            context.startActivity(new Intent(context, WapLinkMainActivity.class).putExtra("url", url));
        } else {

            context.startActivity(new Intent(context, WapLinkErrorActivity.class).putExtra("title", "模块开发中"));
        }
    }

}

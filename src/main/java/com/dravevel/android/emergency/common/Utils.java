/*
 * Holds two static helpers. getRegion fetches the account's region list with the shared query map
 * and caches it as JSON in preferences under region_list. generateCenterSpannableText colors one
 * character range of a text. getRegion returns at once and the cache is written later on the main
 * thread, so callers cannot read region_list straight after the call.
 */
package com.dravevel.android.emergency.common;

import android.app.ActivityThread;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Utils {
    /**
     * 获取账号下的区域, 以JSON存在 region_list
     */
    public static void getRegion() {
        // Sends HttpApiService.REQUESTMAP as the query, so the appKey must already be in it; the
        // request runs on the io scheduler and the callback on the main thread.
        RetrofitHelper.getApiService().getRegion(HttpApiService.REQUESTMAP)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<Object>> entity) {
                        // A non-zero code writes nothing, so any earlier cached region_list stays
                        // in place.
                        if (entity.getCode() == 0) {
                            SPUtils.getInstance().put("region_list", new Gson().toJson(entity.getData()));
                        }
                    }
                });
    }

    /**
     * 文字 [start, end) 用 colorRes 的颜色
     */
    public static SpannableString generateCenterSpannableText(String text, int start, int end, int colorRes) {
        SpannableString s = new SpannableString(text);
        // The color is resolved through ActivityThread.currentApplication instead of a passed
        // Context. setSpan throws if start or end falls outside the text; for example, a text of
        // length 6 with start 4 and end 6 colors the last two characters.
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ActivityThread.currentApplication(), colorRes)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}

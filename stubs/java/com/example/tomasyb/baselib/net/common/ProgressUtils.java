// Stand-in for the maker's baselib (not served).
package com.example.tomasyb.baselib.net.common;

import android.app.Activity;
import android.app.ProgressDialog;

import com.example.tomasyb.baselib.net.entity.BaseResponse;

import io.reactivex.ObservableTransformer;

public class ProgressUtils {
    public static <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> applyProgressBar(final Activity activity, final boolean show) {
        return upstream -> {
            if (!show) {
                return upstream;
            }
            final ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
            return upstream.doOnSubscribe(d -> activity.runOnUiThread(dialog::show))
                    .doFinally(() -> activity.runOnUiThread(dialog::dismiss));
        };
    }
}

/*
 * The home tab loads the resource counts for the account's region and lists them, one row per
 * resource type. initView starts the request and onViewCreated builds the RecyclerView and its
 * adapter around the static resourceList. The response arrives later on the main thread, replaces
 * the list's contents in place and notifies the adapter. The list object itself is never
 * reassigned, because the adapter and the More page hold it.
 */
package com.dravevel.android.emergency.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.index.adapter.IndexRecyclerAdapter;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页: 账号区域的资源统计
 */
public class IndexFragment extends BaseFragment {
    /*最近一次加载的资源统计, 更多页也读它*/
    public static List<ResourceCountEntity> resourceList = new ArrayList<>();
    /**
     * Created in onViewCreated; the success callback calls notifyDataSetChanged on it, so it must
     * exist before the response arrives.
     */
    private IndexRecyclerAdapter adapter;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Uses the appKey in REQUESTMAP; the tests show that a rejected key ends in the server's
        // message being shown as a toast.
        RetrofitHelper.getApiService().getResourceCount(HttpApiService.REQUESTMAP)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<ResourceCountEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ResourceCountEntity>> entity) {
                        // Needs both a zero code and non-null data; in any other case the old rows
                        // stay and the server's message is toasted.
                        if (entity.getCode() == 0 && entity.getData() != null) {
                            // clear followed by addAll keeps the same list instance, so every
                            // holder of resourceList sees the new rows.
                            resourceList.clear();
                            resourceList.addAll(entity.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortCenter(entity.getMessage());
                        }
                    }
                });
    }

    /**
     * The list's view is looked up here: initView runs before the fragment has its view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.index_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The success callback refills this same resourceList object and then notifies this
        // adapter, which is how loaded rows reach the screen.
        adapter = new IndexRecyclerAdapter(getContext(), resourceList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_index;
    }
}

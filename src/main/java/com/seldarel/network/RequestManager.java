package com.seldarel.network;

import android.content.Context;
import android.widget.ImageView;

import com.a.a.a.a_2;
import com.a.a.a.ab;
import com.a.a.a.o;
import com.a.a.f;
import com.a.a.p;
import com.a.a.s;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;

/**
 * 管理网络请求.
 */
public class RequestManager {
    private static RequestManager instance;

    /**
     * The queue is static and shared by every caller.
     */
    private static s requestQueue;
    private static Context context;

    /**
     * The latest context is stored on every call, but the queue is built only on the first call,
     * from that first context.
     */
    public static RequestManager getInstance(Context context) {
        RequestManager.context = context;
        if (instance == null) {
            instance = new RequestManager();
            requestQueue = ab.a(context);
        }
        return instance;
    }

    public s getRequestQueue() {
        return requestQueue;
    }

    /**
     * 异步加载图片.
     */
    public void loadImage(final ImageView imageView, final String imageUrl, final int maxWidth,
            final int maxHeight) {
        // A fresh loader is built on each call, and its cache never returns a bitmap, so every
        // image is fetched again.
        o imageLoader = new o(requestQueue, new EmptyImageCache(this));
        imageLoader.a(imageUrl, o.a(imageView, maxWidth, maxHeight));
    }

    /**
     * 添加请求到网络请求队列.
     */
    public <T> void addToRequestQueue(p<T> request) {
        // 先判断网络是否可用，不可用就提示网络不好
        if (NetworkUtils.isNetworkAvailable(context)) {
            // 加入请求序列中并且设置超时时间
            request.a(new f(30000, 0, 1.0F));
            requestQueue.a(request);
            // 启动请求队列
            requestQueue.a();
        } else {
            // 网络不可用
            ToastUtil.showToast(context, "没有网络");
        }
    }

    public int getCacheSize() {
        // 获得缓存大小
        return a_2.a();
    }

}

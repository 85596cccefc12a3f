/*
 * Holds one process-wide Volley queue and routes requests through it, refusing them with a toast
 * when the network is down. Its stack records each reply's HTTP status per request, and its
 * delivery moves that status into a static field on the main thread just before the listener runs,
 * so getStatusCode reads the status of the reply being handled. All state is static and created
 * lazily by getInstance.
 */
package com.seldarel.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import org.apache.http.HttpResponse;

/**
 * 管理网络请求.
 */
public class RequestManager {
    private static RequestManager instance;

    private static RequestQueue requestQueue;
    /**
     * Replaced on every getInstance call, so network checks, toasts and cache size use the most
     * recent caller's context.
     */
    private static Context context;
    /** HTTP status of each request on the wire, handed to statusCode when its reply is delivered. */
    private static final Map<Request<?>, Integer> statuses = new WeakHashMap<Request<?>, Integer>();
    private static int statusCode;

    public static RequestManager getInstance(Context context) {
        RequestManager.context = context;
        // Only the first call builds the queue: a disk cache under cacheDir/volley, four network
        // threads, and StatusDelivery in place of the default delivery.
        if (instance == null) {
            instance = new RequestManager();
            File cacheDir = new File(context.getCacheDir(), "volley");
            requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new StatusStack()), 4,
                    new StatusDelivery());
            requestQueue.start();
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    /**
     * 异步加载图片.
     */
    public void loadImage(final ImageView imageView, final String imageUrl, final int maxWidth,
            final int maxHeight) {
        // A new loader with a cache that keeps nothing means each call issues a request. By
        // getImageListener's parameters, maxWidth is used as the resource id shown while loading
        // and maxHeight as the one shown on error.
        ImageLoader imageLoader = new ImageLoader(requestQueue, new EmptyImageCache(this));
        imageLoader.get(imageUrl, ImageLoader.getImageListener(imageView, maxWidth, maxHeight));
    }

    /**
     * 添加请求到网络请求队列.
     */
    public <T> void addToRequestQueue(Request<T> request) {
        // 先判断网络是否可用，不可用就提示网络不好
        if (NetworkUtils.isNetworkAvailable(context)) {
            // 加入请求序列中并且设置超时时间
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
            // Timeout of 30000 ms with zero retries, so the 1.0 backoff multiplier never comes
            // into play.
            requestQueue.add(request);
        } else {
            // 网络不可用
            ToastUtil.showToast(context, "没有网络");
        }
    }

    public int getCacheSize() {
        // 获得缓存大小
        int size = 0;
        File[] files = new File(context.getCacheDir(), "volley").listFiles();
        // Only files directly inside the volley folder are summed; a missing folder gives a null
        // array and a size of 0. The compound addition narrows each long sum to int.
        for (int i = 0; files != null && i < files.length; i++) {
            size += files[i].length();
        }
        return size;
    }

    /**
     * HTTP status of the latest reply or error delivered to a listener.
     */
    public int getStatusCode() {
        return statusCode;
    }

    private static class StatusStack extends HurlStack {
        @Override
        public HttpResponse performRequest(Request<?> request, Map<String, String> headers)
                throws IOException, AuthFailureError {
            HttpResponse response = super.performRequest(request, headers);
            synchronized (statuses) {
                // Keyed weakly by request, so entries for requests that never reach delivery do
                // not keep those requests alive.
                statuses.put(request, response.getStatusLine().getStatusCode());
            }
            return response;
        }
    }

    private static class StatusDelivery extends ExecutorDelivery {
        private final Handler handler;

        StatusDelivery() {
            this(new Handler(Looper.getMainLooper()));
        }

        private StatusDelivery(Handler handler) {
            super(handler);
            this.handler = handler;
        }

        private void postStatus(Request<?> request) {
            final Integer status;
            synchronized (statuses) {
                status = statuses.remove(request);
            }
            handler.post(new Runnable() {
                public void run() {
                    // Runs on the main thread; a request with no recorded status, such as one
                    // served from the disk cache or one failing before any response, yields 200.
                    statusCode = status == null ? 200 : status;
                }
            });
        }

        @Override
        public void postResponse(Request<?> request, Response<?> response, Runnable runnable) {
            // The status runnable is posted to the same main-thread handler before super posts the
            // listener's runnable, so handler order sets statusCode before the listener sees the
            // reply.
            postStatus(request);
            super.postResponse(request, response, runnable);
        }

        @Override
        public void postError(Request<?> request, VolleyError error) {
            // Errors follow the same order, so an error listener reads the failed request's
            // status.
            postStatus(request);
            super.postError(request, error);
        }
    }

}

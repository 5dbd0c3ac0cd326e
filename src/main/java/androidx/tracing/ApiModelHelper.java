/*
 * Static helpers that create fresh builders for ad-services measurement deletion, web source and
 * topics requests and for WebView tracing configuration, and pass styleable attribute data to a
 * RecyclerView or ViewPager2; they keep no state, so calls may come in any order.
 */
package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.TracingConfig;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ApiModelHelper {
    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    /**
     * The uri goes straight to the builder constructor as the web source's registration URI.
     */
    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static void doNothing() {
    }

    /**
     * The RecyclerView and ViewPager2 overloads are chosen by the target's static type, and each
     * passes its six other arguments on unchanged and in the same order.
     */
    public static void saveAttributeData(RecyclerView target, Context context, int[] attrs,
            AttributeSet set, TypedArray a, int def, int styleRes) {
        target.saveAttributeDataForStyleable(context, attrs, set, a, def, styleRes);
    }

    public static void saveAttributeData(ViewPager2 target, Context context, int[] attrs,
            AttributeSet set, TypedArray a, int def, int styleRes) {
        target.saveAttributeDataForStyleable(context, attrs, set, a, def, styleRes);
    }
}

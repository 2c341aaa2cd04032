/*
 * Shows one web page in a WebView. open starts this activity with the page address in the url
 * extra, and onCreate reads that extra back and loads it.
 */
package com.fenvivo.core.module.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.webkit.WebView;

import com.fenvivo.commenter.util.base.BaseActivity;
import com.instlikebase.activity.R;

public class CoreWebViewActivity extends BaseActivity{
    private WebView webView;
    public static void open(Context context, String url){
        Intent intent = new Intent(context, CoreWebViewActivity.class);
        intent.putExtra("url", url);
        ActivityCompat.startActivity(context, intent, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_activity_web_view);
        webView = findViewById(R.id.wv_open_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        // Wide viewport together with overview mode lays a page out at its own viewport width and
        // starts it zoomed out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Any exception while reading the extra or loading the page is printed and closes the
        // activity.
        try{
            String url = getIntent().getStringExtra("url");
            webView.loadUrl(url);
        }catch (Exception e){
            e.printStackTrace();
            finish();
        }
    }
}

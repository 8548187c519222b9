/*
 * Shows the bundled how_to_use.html asset in a WebView. The asset is wrapped in a page that sets
 * image and text styling and runs a jQuery script sizing embedded videos to the page width.
 * onCreateView keeps the WebView. onViewCreated reads the whole asset into a string and loads it
 * with a base URL in the asset folder, so relative paths in the HTML resolve there.
 */
package com.syvotro.bairntrial.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.utils.GlobalVariables;

import java.io.IOException;
import java.io.InputStream;

public class HowToUseFragment extends Fragment {

    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_how_to_use, container, false);

        webView = rootView.findViewById(R.id.web_view);
        // Stores 12 as the shared fragment number for this screen.
        GlobalVariables.fragmentNumber = 12;

        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        try {
            InputStream is = getContext().getAssets().open("how_to_use.html");
            // The buffer is sized by available() and filled by one read; the bytes become a String
            // in the platform default charset.
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String text = new String(buffer);

            // JavaScript must be on for the jQuery library and the resize script to run; jQuery is
            // fetched from the network, so without a connection the script's $ calls do not run.
            webView.getSettings().setJavaScriptEnabled(true);
            // The asset base URL lets relative image and link paths in the HTML load from the
            // assets folder; the final empty argument is the history URL.
            webView.loadDataWithBaseURL("file:///android_asset/how_to_use.html", "<html><head>" +
                    "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/2.2.0/jquery.min.js\"></script>" +
                    "<script type=\"text/javascript\">" + getIFrameScript() + "</script>" +
                    "<style type='text/css'> img { width: 100%; height: auto;} div > p { padding: 10px; } h1,h4,h2 { margin:10px; }</style>" +
                    "</head><body style=\"margin:0; padding: 0;\">" +
                    "<div style=\"margin: 10px; padding:10px; text-align: justify;\">" + text + "</div><br /></body></html>", "text/html", "UTF-8", "");
        } catch (IOException e) {
            // A read failure is rethrown unchecked and is not caught here, so it ends the app
            // instead of showing an empty page.
            throw new RuntimeException(e);
        }

    }

    /**
     * Once the page is ready, the script stores each iframe, object and embed's height-to-width
     * ratio and removes its fixed size. On every window resize, and once at start, it sets the
     * width to the body width and the height to that width times the ratio. For example, a 640 by
     * 360 video in a 320-pixel body becomes 320 by 180.
     */
    private String getIFrameScript() {
        return "$(function() {\n" +
                "\n" +
                "    var $allVideos = $(\"iframe, object, embed\"),\n" +
                "    $fluidEl = $(\"body\");\n" +
                "\n" +
                "\t$allVideos.each(function() {\n" +
                "\n" +
                "\t  $(this)\n" +
                "\t    // jQuery .data does not work on object/embed elements\n" +
                "\t    .attr('data-aspectRatio', this.height / this.width)\n" +
                "\t    .removeAttr('height')\n" +
                "\t    .removeAttr('width');\n" +
                "\n" +
                "\t});\n" +
                "\n" +
                "\t$(window).resize(function() {\n" +
                "\n" +
                "\t  var newWidth = $fluidEl.width();\n" +
                "\t  $allVideos.each(function() {\n" +
                "\n" +
                "\t    var $el = $(this);\n" +
                "\t    $el\n" +
                "\t        .width(newWidth)\n" +
                "\t        .height(newWidth * $el.attr('data-aspectRatio'));\n" +
                "\n" +
                "\t  });\n" +
                "\n" +
                "\t}).resize();\n" +
                "\n" +
                "});";
    }
}

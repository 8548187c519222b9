/*
 * Shows the bundled terms HTML asset in a WebView, wrapped in a page shell that loads jQuery,
 * styles images and paragraphs, and runs a script that keeps embedded video frames at their aspect
 * ratio. onCreateView inflates the shared web-view layout, keeps the WebView and records the
 * fragment number. onViewCreated then reads the asset and loads the assembled page into that
 * WebView, so the field must already be set when it runs.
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

public class TermsAndConditionsFragment extends Fragment {

    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /** Setting the layout to the fragment */
        View rootView = inflater.inflate(R.layout.fragment_how_to_use, container, false);
        webView = rootView.findViewById(R.id.web_view);
        GlobalVariables.fragmentNumber = 14;
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        try {
            // The whole asset is read into a buffer sized by available() and then decoded with the
            // platform default charset.
            InputStream is = getContext().getAssets().open("terms_and_conditions.html");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String text = new String(buffer);
            // JavaScript has to be on for both the jQuery include and the inline resize script to
            // run.
            webView.getSettings().setJavaScriptEnabled(true);
            // Using the asset's own URL as the base makes relative paths inside the asset text
            // resolve against the app's asset folder.
            webView.loadDataWithBaseURL("file:///android_asset/terms_and_conditions.html",
                    "<html><head>" +
                            "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/2.2.0/jquery.min.js\"></script>" +
                            "<script type=\"text/javascript\">" + getIFrameScript() + "</script>" +
                            "<style type='text/css'> img { width: 100%; height: auto;}" +
                            " div > p { padding: 10px; } h1,h4,h2 { margin:10px; }</style>" +
                            "</head><body style=\"margin:0; padding: 0;\"><div style=\"margin: 10px; padding:10px; text-align: justify;\">"
                            + text + "</div><br /></body></html>", "text/html", "UTF-8", "");
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked, so it propagates out of the
            // lifecycle callback instead of leaving an empty page.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds jQuery code run on document ready. Each iframe, object and embed stores its height /
     * width in a data attribute and has its fixed size removed. Every window resize then sets each
     * one's width to the body width and its height to width times that ratio, so a 560 by 315
     * frame in a 360-pixel body becomes 360 by 202.5. The trailing resize() call applies this once
     * straight away.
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
                "});" ;
    }
}

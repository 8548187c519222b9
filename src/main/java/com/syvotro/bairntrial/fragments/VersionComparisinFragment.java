/*
 * Displays the bundled version comparison HTML asset in a WebView, inside a generated page that
 * pulls in jQuery, sets image and paragraph styling, and adds a script that resizes embedded
 * frames to the page width. onCreateView inflates the shared web-view layout, keeps the WebView
 * and records fragment number 15. onViewCreated then reads the asset and loads it into that
 * WebView.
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

public class VersionComparisinFragment extends Fragment {
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setting the layout to the fragment
        View rootView = inflater.inflate(R.layout.fragment_how_to_use, container, false);
        webView = rootView.findViewById(R.id.web_view);
        GlobalVariables.fragmentNumber = 15;
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        try {
            // available() sizes the buffer and a single read fills it; the bytes become a String
            // using the platform default charset.
            InputStream is = getContext().getAssets().open("Version_Comparison.html");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String text = new String(buffer);
            // Needed for both the jQuery include and the inline resize script.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadDataWithBaseURL("file:///android_asset/terms_and_conditions.html",
                    "<html><head>" +
                            "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/2.2.0/jquery.min.js\"></script>" +
                            "<script type=\"text/javascript\">" + getIFrameScript() + "</script>" +
                            "<style type='text/css'> img { width: 100%; height: auto;}" +
                            " div > p { padding: 10px; } h1,h4,h2 { margin:10px; }</style>" +
                            "</head><body style=\"margin:0; padding: 0;\"><div style=\"margin: 10px; padding:10px; text-align: justify;\">"
                            + text + "</div><br /></body></html>", "text/html", "UTF-8", "");
        } catch (IOException e) {
            // Any IOException, such as an absent asset, is wrapped unchecked and propagates out of
            // the lifecycle callback.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns jQuery code run on document ready. Each iframe, object or embed keeps its
     * height-to-width ratio in a data attribute and loses its fixed dimensions. Every window
     * resize stretches it to the body width with height equal to width times that ratio, so a 400
     * by 300 frame in a 320-pixel body becomes 320 by 240. Calling resize() at the end sizes them
     * at once.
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

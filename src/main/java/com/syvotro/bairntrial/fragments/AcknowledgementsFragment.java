/*
 * Shows the bundled acknowledgements HTML page in a WebView. onCreateView inflates the layout,
 * keeps its web_view and sets the shared fragmentNumber to 13. onViewCreated then reads the
 * "acknowledgements.html" asset whole and wraps it in a generated page that loads jQuery, inlines
 * the script from getIFrameScript and adds CSS. That script stretches embedded iframes, objects
 * and embeds to the body width while keeping their shape. webView must be assigned in
 * onCreateView, because onViewCreated uses it.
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

public class AcknowledgementsFragment extends Fragment {
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_how_to_use, container, false);
        webView = rootView.findViewById(R.id.web_view);
        // Stores 13 in the shared fragmentNumber as the number of the screen now showing.
        GlobalVariables.fragmentNumber = 13;
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        InputStream is;
        try {
            is = getContext().getAssets().open("acknowledgements.html");
            // The asset is read into one byte array sized from available() and decoded with the
            // platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String text = new String(buffer);

            // JavaScript must be on, or the jQuery resize script in the page head would not run.
            webView.getSettings().setJavaScriptEnabled(true);
            // The base URL points into android_asset, so relative image and link paths in the HTML
            // resolve against the asset folder. Images are forced to full width, and the text sits
            // in a justified, padded div.
            webView.loadDataWithBaseURL("file:///android_asset/acknowledgements.html",
                    "<html><head><script src=\"https://ajax.googleapis.com/ajax/libs/jquery/2.2.0/jquery.min.js\"></script>" +
                    "<script type=\"text/javascript\">" + getIFrameScript() + "</script>" +
                    "<style type='text/css'> img { width: 100%; height: auto;} div > p { padding: 10px; }"
                    + " h1,h4,h2 { margin:10px; }</style>" +
                    "</head><body style=\"margin:0; padding: 0;\"><div style=\"margin: 10px; padding:10px; text-align: justify;\">" +
                    text + "</div><br /></body></html>", "text/html", "UTF-8", "");
        } catch (IOException e) {
            // An asset that cannot be opened or read is rethrown unchecked, so the app fails here
            // instead of showing an empty page.
            throw new RuntimeException(e);
        }
    }

    /**
     * On document ready, stores each embed's height/width as data-aspectRatio and removes its
     * fixed size. On every window resize it sets the width to the body width and the height to
     * width times that ratio. The trailing .resize() runs this once at load. Example: a 560x315
     * iframe gives a ratio of 0.5625, so a 360 px body makes it 360x202.5.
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

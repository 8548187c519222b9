package com.syvotro.bairntrial.fragments;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.helper.FileHandler;
import com.syvotro.bairntrial.utils.GlobalVariables;

import java.io.File;

/**
 * Builds the assessment log or development chart as an HTML file in the background, then shows it
 * in the WebView.
 */
public class AssessmentWebViewFragment extends Fragment {
    private WebView webView;
    private Uri filePath;

    public AssessmentWebViewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_assessment_webview,
                container, false);
        // Required for onCreateOptionsMenu to run and show the mail item.
        setHasOptionsMenu(true);
        GlobalVariables.fragmentNumber = 8;
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle saveInstanceState) {
        super.onViewCreated(rootView, saveInstanceState);
        webView = rootView.findViewById(R.id.webview);
        // The task starts only after webView is assigned, because the post-execute step uses it.
        CreateTableTask createTableTask = new CreateTableTask();
        createTableTask.execute();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);

        MenuItem mailItem = menu.findItem(R.id.action_mail);

        mailItem.setVisible(true);
        mailItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Mailing is not offered here; the item only shows this message.
                Toast.makeText(getContext(), "Logs cannot be mailed in trial version", Toast.LENGTH_SHORT).show();
                return false;
            }
        });
    }

    public class CreateTableTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog pd;
        boolean saved;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(getActivity());
            pd.setMessage("Loading");
            pd.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // File creation and writing run off the main thread. The file shown is the one
            // FileHandler writes: the child's name plus "_assessment_log.html" or
            // "_development_chart.html" in Constants.appDir, chosen by isAssessmentLog.
            FileHandler fileHandler = new FileHandler(getContext());
            File fileLocation = fileHandler.createFile();
            saved = fileHandler.writeToFile();
            // Kept in a field so onPostExecute can load it on the main thread.
            filePath = Uri.fromFile(fileLocation);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Once the screen is left or rotated, this fragment and the dialog's activity are
            // gone, and there is nothing left to close or show.
            if (!isAdded()) {
                return;
            }
            // The dialog is closed before loading, and "Saved" appears only if the file was written.
            if (pd != null) {
                pd.dismiss();
            }
            Toast.makeText(getContext(), saved ? "Saved" : "Not saved", Toast.LENGTH_SHORT).show();
            webView.loadUrl(filePath.toString());
        }
    }
}

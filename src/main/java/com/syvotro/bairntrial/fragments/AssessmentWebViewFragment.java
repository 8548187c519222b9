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
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.helper.FileHandler;
import com.syvotro.bairntrial.utils.Constants;
import com.syvotro.bairntrial.utils.GlobalVariables;

import java.io.File;

/**
 * Builds the assessment log or development chart as an HTML file in the background, then shows it
 * in the WebView.
 */
public class AssessmentWebViewFragment extends Fragment {
    private WebView webView;
    private DatabaseHandler db;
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
        db = new DatabaseHandler(getContext());
        // The task starts only after webView and db are assigned, because both background and
        // post-execute steps use them.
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

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(getActivity());
            pd.setMessage("Loading");
            pd.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // File creation and writing run off the main thread. The file shown is the child's
            // name plus "_assessment_log.html" or "_development_chart.html" in Constants.appDir,
            // chosen by isAssessmentLog.
            FileHandler fileHandler = new FileHandler(getContext());
            fileHandler.createFile();
            fileHandler.writeToFile();
            File fileLocation;
            if (GlobalVariables.isAssessmentLog) {
                fileLocation = new File(Constants.appDir, db.getChildDetails(GlobalVariables.childID).getChildName() + "_assessment_log.html");
            } else {
                fileLocation = new File(Constants.appDir, db.getChildDetails(GlobalVariables.childID).getChildName() + "_development_chart.html");
            }
            // Kept in a field so onPostExecute can load it on the main thread.
            filePath = Uri.fromFile(fileLocation);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The dialog is closed before loading, and "Saved" appears however the write went.
            if (pd != null) {
                pd.dismiss();
            }
            Toast.makeText(getContext(), "Saved", Toast.LENGTH_SHORT).show();
            webView.loadUrl(filePath.toString());
        }
    }
}

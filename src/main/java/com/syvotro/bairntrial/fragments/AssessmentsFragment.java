/*
 * Lists a child's assessments, one row per assessment date, and lets the user search, open or
 * create one. On view creation it reads the child in GlobalVariables.childID through
 * DatabaseHandler, fills in missing age-group IDs on stored assessment rows, builds the
 * ModelAssessment rows that AssessmentListAdapter shows, and wires the two log buttons. Adapter
 * callbacks write the chosen date into GlobalVariables.assessmentDate before BairnParentActivity
 * opens the next screen, so later screens depend on that shared value. CreateAssessmentTask
 * inserts one assessment row per question on a background thread, then reopens this screen so the
 * list is rebuilt from the database.
 */
package com.syvotro.bairntrial.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.ReportActivity;
import com.syvotro.bairntrial.adapters.AssessmentListAdapter;
import com.syvotro.bairntrial.bairnParent.BairnParentActivity;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.helper.SessionManager;
import com.syvotro.bairntrial.models.Assessments;
import com.syvotro.bairntrial.models.ModelAssessment;
import com.syvotro.bairntrial.models.Questions;
import com.syvotro.bairntrial.utils.Constants;
import com.syvotro.bairntrial.utils.GlobalVariables;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AssessmentsFragment extends Fragment implements
        AssessmentListAdapter.AssessmentListInterface, SearchView.OnQueryTextListener {
    private static final String TAG = AssessmentsFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private SessionManager sessionManager;
    /**
     * Holds one Assessments entry per assessment date for the current child; its size decides
     * whether the add button may create a new assessment.
     */
    private List<Assessments> assessmentsList = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter, so rows added here appear after
     * notifyDataSetChanged; search results are built as new lists, and this one keeps every row.
     */
    private List<ModelAssessment> modelAssessments = new ArrayList<>();
    private AssessmentListAdapter adapter;
    private DatabaseHandler db;

    /**
     * The pattern gives a 12-hour time with an AM/PM marker and a trailing space, in the device's
     * default locale. The string is stored on every row of a new assessment and is then used as
     * that assessment's date key, in the list, in search and in later lookups.
     */
    public static String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "EEE, dd MMM yyyy hh:mm:ss a ", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_assessments, container, false);
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle saveInstanceState) {
        super.onViewCreated(rootView, saveInstanceState);

        GlobalVariables.fragmentNumber = 2;
        sessionManager = new SessionManager(getContext());

        db = new DatabaseHandler(getActivity());

        recyclerView = rootView.findViewById(R.id.assessment_recycler_view);
        FloatingActionButton fab = rootView.findViewById(R.id.add_assessment);
        TextView assessmentHeading = rootView.findViewById(R.id.assessment_heading);

        Button assessmentLogButton = rootView.findViewById(R.id.button_assessment_log);
        Button colorLogButton = rootView.findViewById(R.id.button_color_log);

        String heading = db.getChildDetails(GlobalVariables.childID).getChildName() + "'s Assessments";
        assessmentHeading.setText(heading);

        // If the view is recreated on the same fragment instance, this field still holds the
        // earlier rows. Clearing it stops the loop further down from adding them twice, and in
        // that case the age-group backfill below is skipped.
        if (!modelAssessments.isEmpty()) {
            Log.e(TAG, "Assessment List is not empty");
            modelAssessments.clear();
        } else {
            List<Assessments> assessmentsListUpdate = db.getAllAssessment(GlobalVariables.childID);
            for (Assessments assessment : assessmentsListUpdate) {
                // Rows stored with an age group of 0 take the age group of their question and are
                // written back, so later reads see the filled value.
                if (assessment.getAgeGroupID() == 0) {
                    int ageGroupID = db.getQuestionDetails(assessment.getQuestionID()).getAgeGroup();
                    assessment.setAgeGroupID(ageGroupID);
                    db.updateAssessment(assessment);
                }
            }
        }

        assessmentsList = db.getDistinctAssessmentsByChildID(GlobalVariables.childID);

        if (assessmentsList.isEmpty()) {
            Toast.makeText(getContext(), "No assessment for " +
                    db.getChildDetails(GlobalVariables.childID).getChildName(), Toast.LENGTH_SHORT).show();
        }

        if (fab != null) {
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In the trial build any existing assessment blocks creating another one.
                    if (assessmentsList.size() > 0) {
                        Toast.makeText(getContext(), "You can create only one assessment in trial app",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        new CreateAssessmentTask().execute();
                    }
                }
            });
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new AssessmentListAdapter(getActivity(), modelAssessments);
        adapter.setAssessmentListInterface(this);
        recyclerView.setAdapter(adapter);

        // Only the ID and date of each distinct assessment are copied into the rows the adapter
        // displays.
        for (Assessments assessment : assessmentsList) {
            ModelAssessment modelAssessment = new ModelAssessment();
            modelAssessment.setModelAssessmentID(assessment.getAssessmentID());
            modelAssessment.setModelAssessmentDate(assessment.getAssessmentDate());
            modelAssessments.add(modelAssessment);
            adapter.notifyDataSetChanged();
        }

        assessmentLogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both log buttons open the same fragment and differ only in this shared flag,
                // which that fragment reads to choose which log to show.
                GlobalVariables.isAssessmentLog = true;
                BairnParentActivity.openFragment(Constants.AssessmentWebViewFragmentCount);
            }
        });

        colorLogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalVariables.isAssessmentLog = false;
                BairnParentActivity.openFragment(Constants.AssessmentWebViewFragmentCount);
            }
        });

        db.close();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The search field in the menu reports its text changes to this fragment through
        // onQueryTextChange.
        SearchView searchView = (SearchView)
                MenuItemCompat.getActionView(searchItem);
        searchItem.setVisible(true);
        searchView.setBackgroundColor(getResources().getColor(R.color.color_white));
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public void deleteAssessment(String assessmentDate) {
        Toast.makeText(getContext(), "You cannot delete an assessment in trail app", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getAssessmentSections(String assessmentDate) {
        // CategoryFragment reads this shared date for its header and for its per-section
        // completion queries.
        GlobalVariables.assessmentDate = assessmentDate;
        BairnParentActivity.openFragment(Constants.CategoryFragmentCount);
    }

    @Override
    public void openAssessmentReport(String assessmentDate) {
        // The report opens only when the session's app type is 1; any other type gets a message
        // instead.
        if (sessionManager.getAppType() == 1) {
            GlobalVariables.assessmentDate = assessmentDate;
            Intent intent = new Intent(getContext(), ReportActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getContext(), "Report feature is not available for parent version", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling, because
        // filtering already happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering always starts from the full modelAssessments list, so deleting characters from
        // the query widens the results again.
        List<ModelAssessment> filteredModelList = filter(modelAssessments, newText);
        Log.e(TAG, "Filter model list: " + filteredModelList);
        adapter.setFilter(filteredModelList);
        recyclerView.scrollToPosition(0);
        return true;
    }

    //search filter
    private List<ModelAssessment> filter(List<ModelAssessment> modelAssessments, String query) {
        // The match is a case-insensitive substring test on the date string. For example, "mar"
        // matches a date containing "Mar", and an empty query matches every row because
        // contains("") is true.
        query = query.toLowerCase();
        final List<ModelAssessment> filteredAssessmentList = new ArrayList<>();
        for (ModelAssessment modelAssessment : modelAssessments) {
            final String text = modelAssessment.getModelAssessmentDate().toLowerCase();
            if (text.contains(query)) {
                filteredAssessmentList.add(modelAssessment);
            }
        }
        return filteredAssessmentList;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Shows a progress dialog that cannot be cancelled, copies the full question list into a new
     * assessment in doInBackground, then reports the result on the UI thread. isTaskSuccess is set
     * in the background step and read in onPostExecute, and AsyncTask makes that write visible to
     * the UI thread.
     */
    public class CreateAssessmentTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog pd;
        boolean isTaskSuccess;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(getActivity());
            pd.setMessage("Loading");
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                final String assessmentDate;
                List<Questions> questions = db.getAllQuestions();

                // The last entry in assessmentsList counts as the previous assessment. When there
                // is one, each question's answer from it is carried into the new rows; otherwise
                // the new rows start without an answer.
                if (!assessmentsList.isEmpty()) {
                    assessmentDate = assessmentsList.get(assessmentsList.size() - 1).getAssessmentDate();
                } else {
                    assessmentDate = null;
                }
                // The timestamp is taken once before the loop, so every row of this assessment
                // shares one date string, which is what groups the rows into a single assessment.
                String dateTime = AssessmentsFragment.getDateTime();
                for (Questions question : questions) {
                    // The developmental age is the first age group returned for the question's
                    // section. An empty result throws, and the catch below handles it.
                    int developmentalAge = db.getAgeGroup(question.getSectionID()).get(0).getAgeGroupID();
                    if (assessmentDate != null) {
                        String response = db.getAssessmentDetails(assessmentDate,
                                GlobalVariables.childID, question.getQuestionID()).getResponse();

                        db.addToAssessments(new Assessments(dateTime,
                                GlobalVariables.childID, question.getQuestionID(), question.getAgeGroup(),
                                question.getSectionID(), question.getCategoryID(), response, 0,
                                0, developmentalAge));
                    } else {
                        db.addToAssessments(new Assessments(dateTime,
                                GlobalVariables.childID, question.getQuestionID(), question.getAgeGroup(),
                                question.getSectionID(), question.getCategoryID(), null, 0,
                                0, developmentalAge));
                    }
                }
                isTaskSuccess = true;
            } catch (Exception e) {
                isTaskSuccess = false;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (pd != null) {
                pd.dismiss();
            }
            if (isTaskSuccess) {
                Toast.makeText(getContext(), "New Assessment added for " +
                        db.getChildDetails(GlobalVariables.childID).getChildName(), Toast.LENGTH_SHORT).show();
                // Reopening this fragment runs onViewCreated again, which reloads the distinct
                // assessments and shows the new date.
                BairnParentActivity.openFragment(Constants.AssessmentFragmentCount);
            } else {
                Toast.makeText(getContext(), "Some error occurred while adding assessment", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

/*
 * Lists every stored child in a searchable RecyclerView and serves as the starting point for
 * adding, opening, inspecting and deleting a child. onViewCreated wires the add button to a gender
 * picker and makes sure the app directory exists. It then turns each Children row into a
 * ModelChild with a gender-based picture and feeds the adapter, whose row actions call back into
 * deleteChild, getChildAssessments and getChildDetails. Navigation goes through static
 * BairnParentActivity.openFragment calls, and the chosen child ID and gender travel through
 * GlobalVariables. Text typed into the menu's SearchView is matched against names by filter and
 * pushed to the adapter.
 */
package com.syvotro.bairntrial.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syvotro.bairntrial.bairnParent.BairnParentActivity;
import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.adapters.ChildSwipeListAdapter;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.helper.FileHandler;
import com.syvotro.bairntrial.listener.HidingScrollListener;
import com.syvotro.bairntrial.models.Children;
import com.syvotro.bairntrial.models.ModelChild;
import com.syvotro.bairntrial.utils.Constants;
import com.syvotro.bairntrial.utils.GlobalVariables;
import com.syvotro.bairntrial.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives row actions from ChildSwipeListAdapter and query changes from the options-menu
 * SearchView.
 */
public class HomeFragment extends Fragment implements ChildSwipeListAdapter.ChildSwipeListAdapterInterface, SearchView.OnQueryTextListener {

    private static final String TAG = HomeFragment.class.getSimpleName();

    private DatabaseHandler db;

    private RecyclerView recyclerView;
    private FloatingActionButton fab;
    private ChildSwipeListAdapter adapter;
    /**
     * Full, unfiltered child list behind the adapter; filter always searches this field, and
     * onViewCreated clears it before reloading so rows are not added twice.
     */
    private List<ModelChild> children = new ArrayList<>();

    public HomeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        recyclerView = rootView.findViewById(R.id.child_recycler_view);
        fab = rootView.findViewById(R.id.fab);

        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true);

        // Stores 0 as the shared fragment number for this screen.
        GlobalVariables.fragmentNumber = 0;
        db = new DatabaseHandler(getActivity());

        // Tapping the button opens a gender picker; picking a face stores the gender and opens the
        // add-child screen.
        if (fab != null) {
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());     // create an alert dialog
                    final LayoutInflater inflater = getActivity().getLayoutInflater();                  // for inflating views

                    // set title of dialog box with drawable image
                    alertDialog
                            .setTitle(" ")
                            .setIcon(getActivity().getResources().getDrawable(R.drawable.ic_hermaphrodite_symbol));

                    //inflate a view for dialog box
                    final View dialogView = inflater.inflate(R.layout.layout_dialog_gender, null);

                    //set the view to dialog box
                    alertDialog.setView(dialogView);

                    // get the imageviews
                    final ImageView boy_face_image = dialogView.findViewById(R.id.boy_face);
                    final ImageView girl_face_image = dialogView.findViewById(R.id.girl_face);

                    // The dialog is created before the face listeners are set so each listener can
                    // dismiss it.
                    final AlertDialog dialog = alertDialog.create();       // create the dialog

                    // add onclick event for boy gender
                    boy_face_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            boy_face_image.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.boy_face));
                            girl_face_image.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.girl_face_deselected));

                            // Gender code 1 matches the boy_face picture used for listed children
                            // below.
                            GlobalVariables.gender = 1;
                            BairnParentActivity.openFragment(Constants.AddChildFragmentCount);

                            dialog.dismiss();
                        }
                    });

                    // add onclick event for girl gender
                    girl_face_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            girl_face_image.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.girl_face));
                            boy_face_image.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.boy_face_deselected));

                            // Gender code 2 matches the girl_face picture used for listed children
                            // below.
                            GlobalVariables.gender = 2;
                            BairnParentActivity.openFragment(Constants.AddChildFragmentCount);

                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
            });
        }

        // Check whether directory exists or not.
        if (!Constants.appDir.exists()) {

            Log.e(TAG, "directory doesn't exists");

            // If not exists then make the directory
            boolean success = Constants.appDir.mkdir();

            // mkdir returns false when the directory cannot be made, including when its parent is
            // missing; the screen carries on either way and only logs the result.
            if (success)
                Log.e(TAG, "External directory created");

            else
                Log.e(TAG, "Failed to create external directory");
        }

        // clear the previous list
        if (!children.isEmpty())
            children.clear();

        // get all children from db
        List<Children> childrenList = db.getAllChildren();

        // Check whether any child exists or not
        if (childrenList.isEmpty()) {
            // An empty database only shows this toast; the adapter is still set up with an empty
            // list.
            Toast.makeText(getContext(), "No child in database. Add child to continue", Toast.LENGTH_SHORT).show();
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The loop below fills children after this and calls notifyDataSetChanged after each added
        // row.
        adapter = new ChildSwipeListAdapter(getActivity(), children);
        adapter.setChildSwipeListAdapterInterface(this);
        recyclerView.setAdapter(adapter);

        // loop through all children and add to the list
        for (Children c : childrenList) {

            ModelChild child = new ModelChild();
            child.setModelChildID(c.getChildID());
            child.setModelChildName(c.getChildName());
            child.setModelChildDOB(c.getChildDOB());
            child.setModelChildGender(c.getGender());


            // get profile image for children respectively
            if (c.getGender() == 1) {
                Bitmap profileImage = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.boy_face);
                child.setModelChildProfileImage(profileImage);
            } else if (c.getGender() == 2) {
                Bitmap profileImage = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.girl_face);
                child.setModelChildProfileImage(profileImage);
            }

            children.add(child);
            adapter.notifyDataSetChanged();
        }

        // Hides and shows the activity's views as the list scrolls, through static
        // BairnParentActivity calls.
        recyclerView.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
                BairnParentActivity.hideViews();
            }

            @Override
            public void onShow() {
                BairnParentActivity.showViews();
            }
        });
    }

    // add search view on menu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Shows menu_main's search item and registers this fragment, so each keystroke reaches
        // onQueryTextChange.
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        item.setVisible(true);
        searchView.setBackgroundColor(getResources().getColor(R.color.color_white));

        searchView.setOnQueryTextListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    // delete child fron the list along with all its assessments
    @Override
    public void deleteChild(final int childID) {
        // Asks for confirmation in a dialog titled with the child's name.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        alertDialog.setTitle(db.getChildDetails(childID).getChildName());
        alertDialog.setMessage("Are you sure you want to delete this child?");

        // delete button
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {

                    // The child row is deleted before its assessments; if either call throws, a
                    // toast is shown and no navigation happens.
                    db.deleteChild(childID);
                    db.deleteAllAssessmentsByChildID(childID);

                    // Navigates to the home screen rather than removing the row from the adapter
                    // directly.
                    BairnParentActivity.openFragment(Constants.HomeFragmentCount);

                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Some error occurred!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // no button
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }

    // start assessment fragment on click
    @Override
    public void getChildAssessments(int childID) {
        // The report fragments read the chosen child from GlobalVariables.childID, so it is set
        // before navigating.
        GlobalVariables.childID = childID;
        BairnParentActivity.openFragment(Constants.AssessmentFragmentCount);
    }

    // get child details
    @Override
    public void getChildDetails(int childID, Bitmap profileImage) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        final Children child = db.getChildDetails(childID);

        // Also sets the global child ID, so a later move to the assessment or report screens acts
        // on this child.
        GlobalVariables.childID = childID;

        LayoutInflater inflater = getActivity().getLayoutInflater();
        alertDialog.setTitle(child.getChildName())
                .setIcon(new BitmapDrawable(profileImage));                 //set small child image

        // set the message to dialog box
        alertDialog.setMessage(Utils.calculateAge(child.getChildDOB()));

        // inflate the view for dialog
        View view = inflater.inflate(R.layout.child_details_dialogt, null);
        alertDialog.setView(view);

        // get widgets from dialog box
        final TextView fileNumber = view.findViewById(R.id.file_number);
        final TextView assessmentNumber = view.findViewById(R.id.assessment_number);
        ImageView emailIcon = view.findViewById(R.id.email_icon);

        final AlertDialog dialog = alertDialog.create();                        // create dialog

        // set file number and assessment number
        fileNumber.setText("File Number: " + child.getFileNumber());
        // The count shown is the size of getDistinctAssessmentsByChildID's result for this child.
        assessmentNumber.setText("Assessments: " + db.getDistinctAssessmentsByChildID(childID).size());

        // this button is used to send the html file as an attachment through email
        emailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new FileHandler is made on each tap, so the file is created and written again
                // each time the icon is pressed.
                FileHandler fileHandler = new FileHandler(getContext());
                // The attachment is the file just written.
                File fileLocation = fileHandler.createFile();
                fileHandler.writeToFile();

                // The file is attached as a file URI through EXTRA_STREAM, and EXTRA_EMAIL takes
                // an array of recipients.
                Uri filePath = Uri.fromFile(fileLocation);

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("vnd.android.cursor.dir/email");
                String to[] = {"reports@mail.example"};
                emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
                emailIntent.putExtra(Intent.EXTRA_STREAM, filePath);

                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                // The chooser lets the user pick which app sends the message.
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            }
        });

        dialog.show();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returns false so the SearchView keeps its default submit handling; filtering already
        // happens on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Filters the full children list every time, so deleting characters widens the results
        // again; scrolling to 0 shows the first match.
        final List<ModelChild> filteredModelList = filter(children, newText);
        adapter.setFilter(filteredModelList);
        recyclerView.scrollToPosition(0);

        return true;
    }

    // filter the given list of children as per query
    private List<ModelChild> filter(List<ModelChild> children, String query) {
        // Case-insensitive substring match: the query "AN" matches any name containing "an" in any
        // mix of cases.
        String s = query.toLowerCase();
        final List<ModelChild> filteredChildrenList = new ArrayList<>();

        for (ModelChild c : children) {
            final String text = c.getModelChildName().toLowerCase();
            if (text.contains(s))               // check if query matches with the child's name
                filteredChildrenList.add(c);    // add the child
        }

        return filteredChildrenList;
    }
}

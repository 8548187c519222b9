/*
 * Home screen of the parent version, built around a single child record. If the database has no
 * child, it disables the assessments button and shows a gender dialog. Picking a face there stores
 * GlobalVariables.gender and opens the add-child screen. Otherwise it loads the child with ID 1,
 * shows that child's details, and the floating button opens the update screen. It also makes sure
 * the app's external directory exists, and it sets up menu items that open information screens or
 * the database viewer.
 */
package com.syvotro.bairntrial.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.bairnParent.BairnParentActivity;
import com.syvotro.bairntrial.helper.AndroidDatabaseManager;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.models.Children;
import com.syvotro.bairntrial.utils.Constants;
import com.syvotro.bairntrial.utils.GlobalVariables;

public class BairnParentHomeFragment extends Fragment {
    private static final String TAG = HomeFragment.class.getSimpleName();
    private Children child;
    private DatabaseHandler db;
    private ImageView boyGirlImage;
    private TextView fullName, dateOfBirth, fileNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bairn_parent_home, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        setHasOptionsMenu(true);

        boyGirlImage = rootView.findViewById(R.id.boy_girl_image);
        fullName = rootView.findViewById(R.id.full_name);
        dateOfBirth = rootView.findViewById(R.id.date_of_birth);
        fileNumber = rootView.findViewById(R.id.file_number);

        FloatingActionButton fab = rootView.findViewById(R.id.fab);
        Button assessmentButton = rootView.findViewById(R.id.button_assessments);

        GlobalVariables.fragmentNumber = 9;
        db = new DatabaseHandler(getActivity());

        // The existing child is always read as ID 1, the same ID the assessments button later
        // stores in GlobalVariables.childID.
        if (db.getChildrenCount() == 0) {
            assessmentButton.setEnabled(false);
            openGenderDialogBox();
        } else {
            child = db.getChildDetails(1);
            // When a child exists, the floating button switches to the edit icon, matching its
            // update action below.
            fab.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_action_editor_border_color));
            assessmentButton.setEnabled(true);
            setView();
        }

        if (fab != null) {
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The child count is read again on each click instead of reusing the value
                    // from view creation, so the button follows the database's current state.
                    if (db.getChildrenCount() == 0) {
                        openGenderDialogBox();
                    } else {
                        BairnParentActivity.openFragment(Constants.UpdateChildFragmentCount);
                    }
                }
            });
        }

        // mkdir creates only the last directory of the path and returns false if the parent is
        // missing; the result is only logged, and the screen carries on either way.
        if (!Constants.appDir.exists()) {
            Log.e(TAG, "directory doesn't exists");
            boolean success = Constants.appDir.mkdir();
            if (success) {
                Log.e(TAG, "External directory created");
            } else {
                Log.e(TAG, "Failed to create external directory");
            }
        }

        assessmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AssessmentsFragment reads GlobalVariables.childID for all of its queries, so the
                // ID must be set before that fragment is opened.
                GlobalVariables.childID = 1;
                BairnParentActivity.openFragment(Constants.AssessmentFragmentCount);
            }
        });
    }

    /**
     * Builds the dialog from layout_dialog_gender. Tapping a face highlights it, dims the other
     * one, stores 1 for boy or 2 for girl in GlobalVariables.gender, opens the add-child screen
     * and dismisses the dialog, so the choice also acts as confirmation.
     */
    public void openGenderDialogBox() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        alertDialog.setTitle(" ").setIcon(getActivity().getResources().getDrawable(R.drawable.ic_hermaphrodite_symbol));
        View view = inflater.inflate(R.layout.layout_dialog_gender, null);
        alertDialog.setView(view);

        final ImageView boy_face_image = view.findViewById(R.id.boy_face);
        final ImageView girl_face_image = view.findViewById(R.id.girl_face);

        final AlertDialog dialog = alertDialog.create();

        boy_face_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boy_face_image.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.boy_face));
                girl_face_image.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.girl_face_deselected));
                GlobalVariables.gender = 1;
                BairnParentActivity.openFragment(Constants.AddChildFragmentCount);
                dialog.dismiss();
            }
        });

        girl_face_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                girl_face_image.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.girl_face));
                boy_face_image.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.boy_face_deselected));
                GlobalVariables.gender = 2;
                BairnParentActivity.openFragment(Constants.AddChildFragmentCount);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void setView() {
        // Gender 1 shows the boy image; any other value, including 2, shows the girl image.
        if (child.getGender() == 1) {
            boyGirlImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.boy_image));
        } else {
            boyGirlImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.girl_image));
        }
        fullName.setText(child.getChildName());
        dateOfBirth.setText(child.getChildDOB());
        // The file number is converted to a String because setText with an int would be read as a
        // string resource ID.
        fileNumber.setText(String.valueOf(child.getFileNumber()));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem howToUseItem = menu.findItem(R.id.action_how_to_use);
        MenuItem acknowledgements = menu.findItem(R.id.action_acknowledgements);
        MenuItem termsAndConditions = menu.findItem(R.id.action_terms_and_conditions);
        MenuItem versionComparison = menu.findItem(R.id.action_version_comparison);
        MenuItem showDatabase = menu.findItem(R.id.action_show_database);
        howToUseItem.setVisible(true);
        acknowledgements.setVisible(true);
        termsAndConditions.setVisible(true);
        versionComparison.setVisible(true);
        // Each listener returns false, so the menu item also goes on to its normal selection
        // handling after opening the screen.
        howToUseItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                BairnParentActivity.openFragment(Constants.HowToUseFragmentCount);
                return false;
            }
        });
        acknowledgements.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                BairnParentActivity.openFragment(Constants.AcknowledgementsFragmentCount);
                return false;
            }
        });
        termsAndConditions.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                BairnParentActivity.openFragment(Constants.TermsAndConditionFragmentCount);
                return false;
            }
        });
        versionComparison.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                BairnParentActivity.openFragment(Constants.VersionComparisionFragmentCount);
                return false;
            }
        });

        showDatabase.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                Intent intent = new Intent(getContext(), AndroidDatabaseManager.class);
                startActivity(intent);
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Adds a child record from a form of name, date of birth and file number. onCreateView wires the
 * views: it shows the girl image when the shared gender is 2, prefills the file number and makes
 * the date field open a picker capped at today. Saving checks that all three fields are non-blank,
 * parses the file number, builds a Children record with the shared gender and two timestamps, and
 * stores it through DatabaseHandler. It then shows a dialog naming the child's age group, whose OK
 * button opens the parent or professional home screen. getAgeGroup turns age in months into an
 * index from 1 to 14 and looks up that group's name.
 */
package com.syvotro.bairntrial.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syvotro.bairntrial.R;
import com.syvotro.bairntrial.bairnParent.BairnParentActivity;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.helper.SessionManager;
import com.syvotro.bairntrial.models.Children;
import com.syvotro.bairntrial.utils.Constants;
import com.syvotro.bairntrial.utils.GlobalVariables;
import com.syvotro.bairntrial.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddChildFragment extends Fragment {
    private TextView dateOfBirth;
    private EditText fileNumber;
    private EditText fullName;
    private DatabaseHandler db;
    /**
     * Initial value written into the file number field, so the user may leave it as is.
     */
    private final String DEFAULT_FILE_NUMBER = "1";
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Values read from the form at the moment of saving; the name and date are passed on to the
     * popup.
     */
    private String inputFullName, inputDateOfBirth, inputFileNumber;
    private SessionManager sessionManager;

    public AddChildFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_child, container, false);
        // Inflate the layout for this fragment
        GlobalVariables.fragmentNumber = 1;

        // Shared by the date listener and the click handler, so a reopened picker starts at the
        // last chosen date. Before any choice, it starts at today.
        final Calendar calendar = Calendar.getInstance();
        db = new DatabaseHandler(getActivity());
        sessionManager = new SessionManager(getContext());
        fullName = rootView.findViewById(R.id.full_name);
        dateOfBirth = rootView.findViewById(R.id.date_of_birth);
        fileNumber = rootView.findViewById(R.id.file_number);
        Button saveButton = rootView.findViewById(R.id.button_save);
        ImageView boyGirlImage = rootView.findViewById(R.id.boy_girl_image);

        // Gender 2 selects the girl image; any other value keeps the layout's default image.
        if (GlobalVariables.gender == 2) {
            boyGirlImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.girl_image));
        }

        fileNumber.setText(DEFAULT_FILE_NUMBER);

        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The Calendar keeps the zero-based month for the next picker opening, while the
                // text gets month + 1. Example: picking 5 March 2020 gives monthOfYear 2 and the
                // text "2020-3-5".
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDateOfBirth(year, monthOfYear + 1, dayOfMonth);
            }
        };

        dateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
                // Caps the picker at the current time, so a future birth date cannot be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                inputFullName = fullName.getText().toString();
                inputDateOfBirth = dateOfBirth.getText().toString();
                inputFileNumber = fileNumber.getText().toString();
                // Each field must be non-blank after trimming, but the untrimmed text is what gets
                // stored.
                if (inputFullName.trim().length() > 0 && inputDateOfBirth.trim().length() > 0
                        && inputFileNumber.trim().length() > 0) {
                    try {
                        // The inner catch handles a file number that is not an integer, such as
                        // "12a". The outer catch turns any other failure, from storing the record
                        // or building the popup, into a generic toast.
                        try {
                            // getDateTime is called twice, once for each timestamp argument; both
                            // calls format the current time the same way.
                            Children child = new Children(inputFullName, inputDateOfBirth, GlobalVariables.gender,
                                    Integer.parseInt(inputFileNumber), getDateTime(), getDateTime());
                            db.addToChildren(child);
                            Toast.makeText(getContext(),
                                    inputFullName + " has been added", Toast.LENGTH_SHORT).show();
                            childAddedPopup(inputFullName, inputDateOfBirth);
                        } catch (NumberFormatException numberFormatException) {
                            Toast.makeText(getContext(), "File number should be integer", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), "Some error occurred while adding " + inputFullName, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Please enter all the credentials", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return rootView;
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so leaving it always goes through
     * OK and the navigation below.
     */
    private void childAddedPopup(String inputFullName, String inputDateOfBirth) {
        // setup the alert builder
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        alertDialog.setTitle(inputFullName);

        alertDialog.setMessage(inputFullName + " falls in the category " + getAgeGroup(inputDateOfBirth) + ". Refer the same for age appropriate developmental comparison.");

        alertDialog.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // App type 2 opens the parent home screen; any other type opens the professional
                // one. Both go through BairnParentActivity's static openFragment.
                if (sessionManager.getAppType() == 2) {
                    BairnParentActivity.openFragment(Constants.BairnParentHomeFragmentCount);
                } else {
                    BairnParentActivity.openFragment(Constants.BairnProfessionalHomeFragmentCount);
                }
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Bands include their upper bound: 0–3 months gives 1, then 3-month steps up to 24 months
     * (index 8), then 6-month steps up to 60 months (index 14). Example: 7.5 months gives 3, and
     * 25 months gives 9. A negative age or one over 60 leaves the index at 0, which is still
     * looked up.
     */
    public String getAgeGroup(String dob) {
        float ageInMonths = Utils.calculateAgeInMonthsByDate(dob);
        int ageIndex = 0;
        /* On basis of age in months age group index (range) is calculated */
        if (ageInMonths >= 0 && ageInMonths <= 3) {
            ageIndex = 1;
        } else if (ageInMonths > 3 && ageInMonths <= 6) {
            ageIndex = 2;
        } else if (ageInMonths > 6 && ageInMonths <= 9) {
            ageIndex = 3;
        } else if (ageInMonths > 9 && ageInMonths <= 12) {
            ageIndex = 4;
        } else if (ageInMonths > 12 && ageInMonths <= 15) {
            ageIndex = 5;
        } else if (ageInMonths > 15 && ageInMonths <= 18) {
            ageIndex = 6;
        } else if (ageInMonths > 18 && ageInMonths <= 21) {
            ageIndex = 7;
        } else if (ageInMonths > 21 && ageInMonths <= 24) {
            ageIndex = 8;
        } else if (ageInMonths > 24 && ageInMonths <= 30) {
            ageIndex = 9;
        } else if (ageInMonths > 30 && ageInMonths <= 36) {
            ageIndex = 10;
        } else if (ageInMonths > 36 && ageInMonths <= 42) {
            ageIndex = 11;
        } else if (ageInMonths > 42 && ageInMonths <= 48) {
            ageIndex = 12;
        } else if (ageInMonths > 48 && ageInMonths <= 54) {
            ageIndex = 13;
        } else if (ageInMonths > 54 && ageInMonths <= 60) {
            ageIndex = 14;
        }
        return db.getAgeGroupDetails(ageIndex).getAgeGroupName();
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm:ss" with the default locale.
     */
    public static String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    public void updateDateOfBirth(int year, int month, int day) {
        // Month and day are not zero-padded, so values like "2020-3-5" are what is saved as the
        // birth date.
        dateOfBirth.setText(year + "-" + month + "-" + day);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}

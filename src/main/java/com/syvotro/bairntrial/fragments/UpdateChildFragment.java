/*
 * Edit form for the stored child record with ID 1. It loads that record into the name,
 * date-of-birth and file-number fields and a pair of images chosen by the gender value. The user
 * can pick a new birth date and flip the gender, and the result is written back on save. Edits
 * stay in the views and the gender field until save builds a fresh Children object and calls
 * updateChild. Success then opens a dialog naming the child's age group, whose OK button switches
 * to one of two home fragments depending on the session's app type.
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

public class UpdateChildFragment extends Fragment {

    /**
     * Created in onCreateView; getAgeGroup also reads through it, so getAgeGroup works only after
     * the view has been created.
     */
    private DatabaseHandler db ;
    /**
     * Starts as the stored value; each tap on the face image sets it to 1 if it was 2 and to 2
     * otherwise, and save writes whatever it holds.
     */
    private int gender ;
    private EditText fullName, fileNumber ;
    private ImageView boyGirlFaceImage, boyGirlImage ;
    private TextView dateOfBirth ;
    private DatePickerDialog.OnDateSetListener dateSetListener ;
    private String inputFullName, inputDateOfBirth, inputFileNumber ;
    private Children child ;
    private SessionManager sessionManager ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_update_child, container, false);
        GlobalVariables.fragmentNumber = 11 ;
        // Starts at the current date and is captured by both listeners, so the picker opens on
        // today until a date is chosen, then reopens on the last chosen date; it is never set from
        // the stored birth date.
        final Calendar calendar = Calendar.getInstance() ;
        db = new DatabaseHandler(getActivity());
        sessionManager = new SessionManager(getContext());
        child = db.getChildDetails(1) ;
        fullName = rootView.findViewById(R.id.full_name);
        dateOfBirth = rootView.findViewById(R.id.date_of_birth);
        fileNumber = rootView.findViewById(R.id.file_number);
        Button saveButton = rootView.findViewById(R.id.button_save) ;
        boyGirlImage = rootView.findViewById(R.id.boy_girl_image);
        boyGirlFaceImage = rootView.findViewById(R.id.boy_girl_face_image);
        gender = child.getGender();
        // A value of 2 shows boy_face with girl_image and any other value shows girl_face with
        // boy_image, the same pairings the toggle below uses.
        if(gender == 2) {
            boyGirlFaceImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.boy_face));
            boyGirlImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.girl_image));
        } else {
            boyGirlFaceImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.girl_face));
            boyGirlImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.boy_image));
        }

        fullName.setText(child.getChildName());
        dateOfBirth.setText(child.getChildDOB());
        // The stored file number is numeric, so it is turned into text for the field.
        fileNumber.setText(String.valueOf(child.getFileNumber())) ;

        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The picker's month is zero-based, so one is added before it is shown.
                updateDateOfBirth(year, (monthOfYear + 1), dayOfMonth) ;
            }
        } ;

        dateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment so no future birth date can be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        boyGirlFaceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(gender == 2) {
                    boyGirlFaceImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.girl_face));
                    boyGirlImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.boy_image));
                    gender = 1 ;
                } else {
                    boyGirlFaceImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.boy_face));
                    boyGirlImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.girl_image));
                    gender = 2 ;
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputFullName = fullName.getText().toString() ;
                inputDateOfBirth = dateOfBirth.getText().toString() ;
                inputFileNumber = fileNumber.getText().toString();
                // Save goes ahead only when all three fields hold something besides whitespace;
                // the untrimmed text is what gets stored.
                if(inputFullName.trim().length() > 0 &&
                   inputDateOfBirth.trim().length() > 0 &&
                   inputFileNumber.trim().length() > 0) {
                   try {
                       try {
                           Children child = new Children() ;
                           // Always writes back to ID 1, the same record loaded above.
                           child.setChildID(1);
                           child.setChildName(inputFullName);
                           child.setChildDOB(inputDateOfBirth);
                           child.setGender(gender);
                           // Throws NumberFormatException for text like "12a" or a number outside
                           // the int range, which the inner catch turns into a message.
                           child.setFileNumber(Integer.parseInt(inputFileNumber));
                           child.setChildUpdateDate(getDateTime());
                           db.updateChild(child) ;
                           Toast.makeText(getContext(),
                                          inputFullName + " has been updated",
                                          Toast.LENGTH_SHORT).show();
                           // The popup appears only after updateChild has returned without
                           // throwing.
                           childUpdatedPopup(inputFullName, inputDateOfBirth);
                       } catch (NumberFormatException e) {
                           Toast.makeText(getContext(),
                                          "File number should be integer",
                                          Toast.LENGTH_SHORT).show();
                       }
                   } catch (Exception e){
                       // Any other exception from building, saving or showing the popup ends here
                       // with a general message.
                       Toast.makeText(getContext(),
                                      "Some error occurred while adding " + inputFullName,
                                      Toast.LENGTH_SHORT).show();
                   }

                } else {
                   Toast.makeText(getContext(),
                                  "Please enter all the credentials",
                                  Toast.LENGTH_SHORT).show();
                }

            }
        });
        return rootView;
    }

    /**
     * Shows the age group derived from the entered birth date; setCancelable(false) means only OK
     * can close it, so the fragment switch always follows.
     */
    private void childUpdatedPopup(String inputFullName, String inputDateOfBirth)  {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(inputFullName);
        alertDialog.setMessage(inputFullName + " falls in the category " +
                getAgeGroup(inputDateOfBirth) + ". Refer the same for age appropriate developmental " +
                "comparison.");
        alertDialog.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel() ;
                // App type 2 leads to the parent home fragment, any other type to the professional
                // home fragment.
                if(sessionManager.getAppType() == 2) {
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
     * Converts the date to a fractional age in months and maps it to an ID: three-month bands up
     * to 24 months give IDs 1 to 8, six-month bands up to 60 months give IDs 9 to 14, and each
     * band includes its upper bound. For example 7.5 months gives 3, exactly 24.0 gives 8 and 24.1
     * gives 9. Negative ages and anything over 60 months fall to ID 0, whose name is looked up
     * like any other.
     */
    public String getAgeGroup(String dob) {
        float ageInMonths = Utils.calculateAgeInMonthsByDate(dob);
        int ageGroupID ;

        if(ageInMonths >= 0.0f && ageInMonths <= 3.0f){ageGroupID = 1 ;
        } else if (ageInMonths > 3.0f && ageInMonths <= 6.0f){ageGroupID = 2 ;
        } else if (ageInMonths > 6.0f && ageInMonths <= 9.0f){ageGroupID = 3 ;
        } else if (ageInMonths > 9.0f && ageInMonths <= 12.0f){ageGroupID = 4 ;
        } else if (ageInMonths > 12.0f && ageInMonths <= 15.0f){ageGroupID = 5 ;
        } else if (ageInMonths > 15.0f && ageInMonths <= 18.0f){ageGroupID = 6 ;
        } else if (ageInMonths > 18.0f && ageInMonths <= 21.0f){ageGroupID = 7 ;
        } else if (ageInMonths > 21.0f && ageInMonths <= 24.0f){ageGroupID = 8 ;
        } else if (ageInMonths > 24.0f && ageInMonths <= 30.0f){ageGroupID = 9 ;
        } else if (ageInMonths > 30.0f && ageInMonths <= 36.0f){ageGroupID = 10 ;
        } else if (ageInMonths > 36.0f && ageInMonths <= 42.0f){ageGroupID = 11 ;
        } else if (ageInMonths > 42.0f && ageInMonths <= 48.0f){ageGroupID = 12 ;
        } else if (ageInMonths > 48.0f && ageInMonths <= 54.0f){ageGroupID = 13 ;
        } else if (ageInMonths > 54.0f && ageInMonths <= 60.0f){ageGroupID = 14 ;
        } else{ageGroupID = 0 ;}

        return db.getAgeGroupDetails(ageGroupID).getAgeGroupName();
    }

    /**
     * Timestamp in yyyy-MM-dd HH:mm:ss using the device's default locale, stored as the record's
     * update time.
     */
    public static String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Expects a one-based month and adds no zero padding, so month 3, day 5 is written as year-3-5
     * rather than year-03-05.
     */
    public void updateDateOfBirth(int year, int month, int day) {
        dateOfBirth.setText(year + "-" + month + "-" + day) ;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

}
